/*
 * Walks WelcomeActivity's three intro pages to its get-started button twice. With "removeads"
 * unset, the intro stores "isfirsttime" and ends at the subscription screen with from 1, which
 * SubscriptionTest shows sends Close on to MainActivity. With "removeads" true, it ends at
 * MainActivity directly.
 */
package com.melnedor.offlinetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

import org.junit.Test;

/** The intro pages; at the end "isfirsttime" is stored and the app goes on as the splash would. */
public class WelcomeTest extends AppTestBase {

    @Test
    public void introPagesThenSubscriptionOrMain() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        ViewPager pager = welcome.findViewById(R.id.screen_viewpager);
        View next = welcome.findViewById(R.id.btn_next);
        View getStarted = welcome.findViewById(R.id.btn_get_started);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Translate text", ((TextView) pager.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // On the first page, get started is hidden.
        assertEquals(View.GONE, getStarted.getVisibility());

        next.performClick();
        next.performClick();
        // Two Next taps move from page 0 to page 2, the last one; idling lets the pager settle
        // before the asserts.
        idle(1000);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.GONE, next.getVisibility());
        getStarted.performClick();
        // With a default of false, this passes only if the intro stored true.
        assertTrue(SharedPref.getInstance(context).getBooleanPref("isfirsttime", false));
        Intent intent = shadowOf(welcome).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("from", 0));
        assertTrue(welcome.isFinishing());

        // With ads removed the intro ends on the main screen; a swipe to the last page shows the button too.
        SharedPref.getInstance(context).savePref("removeads", true);
        welcome = start(WelcomeActivity.class);
        ((ViewPager) welcome.findViewById(R.id.screen_viewpager)).setCurrentItem(2);
        idle(1000);
        getStarted = welcome.findViewById(R.id.btn_get_started);
        assertEquals(View.VISIBLE, getStarted.getVisibility());
        getStarted.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
