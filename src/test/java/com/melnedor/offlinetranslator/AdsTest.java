/*
 * Each test brings up MainActivity on the state that AppTestBase resets, then checks ad behaviour
 * through views and through the log lines written under the "Ads" tag, which logged counts. The
 * Constants flags mbanner and mappopen are false at the start of every test, and setting them
 * turns banners and app-open ads on. The "madcount" preference sets how often an interstitial
 * comes before a history tap. The "removeads" preference leaves the exit dialog without its native
 * ad and stops app-open ads.
 */
package com.melnedor.offlinetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.melnedor.offlinetranslator.helper.Constants;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The exit dialog's native ad, banners, the interstitial gate and app-open ads. */
public class AdsTest extends AppTestBase {

    /** How many log lines of the tag start with the text (the ad stand-ins log what they do). */
    static int logged(String tag, String start) {
        // The count covers every matching line logged so far in the test, so callers either
        // compare against an earlier count or expect totals that include earlier screens.
        return (int) ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(start)).count();
    }

    /** The main screen, without the permission request it starts on its way up. */
    private static MainActivity main() {
        MainActivity main = start(MainActivity.class);
        // Clearing the queue means the next getNextStartedActivity returns only what the test's
        // own clicks start.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    private static Dialog exitDialog(MainActivity main) {
        // On the main screen, back is expected to open the exit dialog rather than close the
        // activity. The 100 ms idle lets the dialog's ad load run before the latest dialog is
        // read.
        main.onBackPressed();
        idle(100);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void exitDialogShowsNativeAdRateOpensStoreNoFinishes() {
        MainActivity main = main();
        Dialog dialog = exitDialog(main);
        View template = dialog.findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.shimmer_view_container).getVisibility());
        assertEquals("Ad headline", ((TextView) template.findViewById(R.id.primary)).getText().toString());
        assertEquals("Open", ((TextView) template.findViewById(R.id.cta)).getText().toString());

        dialog.findViewById(R.id.btn_rate).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        // Rate closes the dialog but keeps the activity running, so a second exit dialog can then
        // be opened on the same screen.
        assertTrue(!dialog.isShowing() && !main.isFinishing());

        exitDialog(main).findViewById(R.id.btn_no).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitDialogWithAdsRemovedHasNoAd() {
        MainActivity main = main();
        // This is called after main() because the purchase check that runs during start stores
        // false for "removeads".
        adFreeUser();
        Dialog dialog = exitDialog(main);
        assertEquals(View.GONE, dialog.findViewById(R.id.my_template).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.shimmer_view_container).getVisibility());
        // A count of zero shows the native ad was never loaded, not just hidden.
        assertEquals(0, logged("Ads", "Native ad loaded"));
    }

    @Test
    public void bannerLoadedOnlyWhereConstantsAllow() {
        Constants.mbanner = true;
        MainActivity main = main();
        ViewGroup container = main.findViewById(R.id.bannerContainer);
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertTrue(((ViewGroup) container.getChildAt(0)).getChildCount() > 0);
        // Exactly one log line means one banner load for this screen.
        assertEquals(1, logged("Ads", "Banner loaded"));

        Constants.mbanner = false;
        main = main();
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.bannerContainer)).getChildCount());
        assertEquals(View.GONE, main.findViewById(R.id.shimmer_view_container).getVisibility());
        // The count stays at 1 across the whole test, which shows the second screen loaded no
        // banner.
        assertEquals(1, logged("Ads", "Banner loaded"));
    }

    @Test
    public void interstitialOnEveryMadcountthActionAndActionRunsAfterIt() {
        // With madcount 3, every third action is gated. After action n the number of interstitials
        // shown is n / 3, giving 0, 0, 1, 1, 1, 2 for actions 1 to 6.
        SharedPref.getInstance(context).savePref("madcount", 3L);
        MainActivity main = main();
        View history = main.findViewById(R.id.btn_history);
        for (int action = 1; action <= 6; action++) {
            history.performClick();
            boolean gated = action % 3 == 0;
            assertEquals("action " + action, action / 3, logged("Ads", "Interstitial shown"));
            if (gated) {
                // On a gated action, no activity has started by the time the interstitial shows;
                // HistoryActivity is only found after the looper has run.
                assertNull(shadowOf(main).getNextStartedActivity());
            }
            idle(100);
            Intent started = shadowOf(main).getNextStartedActivity();
            // Every action, gated or not, ends with HistoryActivity being started.
            assertEquals("action " + action, HistoryActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    /** Sends the app to the background and back with one screen; true if an app-open ad showed. */
    private boolean appOpenShownOnReturn() {
        // TermserviceActivity is just some screen of the app. A pause and stop followed by restart
        // and resume is how leaving the app and coming back looks to the app.
        ActivityController<TermserviceActivity> screen = Robolectric.buildActivity(TermserviceActivity.class).setup();
        idle(100);
        // Counting from the number before the return means an ad shown during the first start does
        // not count.
        int before = logged("Ads", "App open ad shown");
        screen.pause().stop();
        screen.restart().resume();
        idle(100);
        // Destroying the screen keeps each call independent of the activity built by the previous
        // call.
        screen.pause().stop().destroy();
        return logged("Ads", "App open ad shown") > before;
    }

    @Test
    public void appOpenAdOnForegroundOnlyWhereAllowed() {
        // App-open ads are off by default because resetApp clears mappopen. With the flag on, an
        // ad shows on return; for a returning user with "removeads", none shows even with the flag
        // on.
        assertTrue(!appOpenShownOnReturn());
        Constants.mappopen = true;
        assertTrue(appOpenShownOnReturn());
        returningUser(true);
        assertTrue(!appOpenShownOnReturn());
    }
}
