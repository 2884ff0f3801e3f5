/*
 * Drives Splash_Activity under Robolectric and judges its launch work only by its effects: lines
 * logged under the "Ads" and "OneSignal" tags (counted by AdsTest.logged), the preferences and
 * Constants flags written from the remote config, and the next activity the splash starts. The
 * first test covers a first run, which goes straight to WelcomeActivity. The other two use
 * returningUser and the virtual clock advanced by idle to reach the Next button. With false, Next
 * shows an interstitial before SubscriptionActivity. With true, Next goes to MainActivity with no
 * interstitial.
 */
package com.melnedor.offlinetranslator;

import static com.melnedor.offlinetranslator.AdsTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.melnedor.offlinetranslator.helper.Constants;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

import org.junit.Test;

/** The start of the app and the splash screen's Next. */
public class LaunchTest extends AppTestBase {

    @Test
    public void launchStartsServicesStoresRemoteConfigAndOpensWelcomeOnFirstRun() {
        // The application context must be the AppController singleton, since the launch code is
        // expected to reach the app through it.
        assertSame(context, AppController.getInstance());
        // All three ad flags start as true, so the later all-false check proves the launch
        // overwrote them with the fetched values rather than leaving them as they were.
        Constants.mbanner = true;
        Constants.mnative = true;
        Constants.mappopen = true;
        Splash_Activity splash = start(Splash_Activity.class);

        assertEquals(1, logged("Ads", "MobileAds initialized"));
        assertEquals(1, logged("OneSignal", "setAppId"));
        assertEquals(1, logged("OneSignal", "initWithContext"));
        // No server: the fetch completes with the defaults, and a zero count becomes 2.
        SharedPref pref = SharedPref.getInstance(context);
        assertEquals(2, pref.getLongPref("madcount", 0));
        assertFalse(pref.getBooleanPref("mban", true));
        assertFalse(pref.getBooleanPref("mnat", true));
        assertFalse(pref.getBooleanPref("appopen", true));
        assertFalse(Constants.mbanner || Constants.mnative || Constants.mappopen);

        // getNextStartedActivity takes the intent off Robolectric's queue, so each started
        // activity can be read once only.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void nextAfterDelayShowsInterstitialThenSubscription() {
        returningUser(false);
        Splash_Activity splash = start(Splash_Activity.class);
        View next = splash.findViewById(R.id.btn_next);
        // Next is still hidden at 4300 ms and shown at 4500 ms, so the splash delay ends somewhere
        // between the two; the progress indicator is hidden at the same moment.
        idle(4300);
        assertEquals(View.GONE, next.getVisibility());
        idle(200);
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.progress_indicator).getVisibility());

        next.performClick();
        assertEquals(1, logged("Ads", "Interstitial shown"));
        // The screen changes only when the ad is closed.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The 100 ms idle lets the interstitial's close callback run, and only that callback
        // starts SubscriptionActivity.
        idle(100);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), started.getComponent().getClassName());
        // A "from" extra of 1 marks the subscription screen as opened from the splash path.
        assertEquals(1, started.getIntExtra("from", 0));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void nextWithAdsRemovedGoesToMainWithoutInterstitial() {
        returningUser(true);
        Splash_Activity splash = start(Splash_Activity.class);
        idle(4500);
        splash.findViewById(R.id.btn_next).performClick();
        idle(100);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // No "Ads" entry matched "Interstitial", so the ads-removed path skips the ad entirely
        // rather than showing it and closing it at once.
        assertEquals(0, logged("Ads", "Interstitial"));
    }
}
