/*
 * Exercises MainActivity's history list, menu dialog, navigation drawer, home cards and
 * connectivity receiver, checking each tap by what it started or changed. The started helper turns
 * the last started intent into one comparable string, so every navigation target can be listed in
 * a plain array. Tests that use started must first set the main field. They must also clear any
 * activities started during creation, because started reads only the next queued intent.
 */
package com.melnedor.offlinetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.melnedor.offlinetranslator.customadapter.TranslationHistoryAdapter_bkk;
import com.melnedor.offlinetranslator.db.DBManager_Translator;
import com.melnedor.offlinetranslator.helper.Constants;
import com.melnedor.offlinetranslator.model.HistoryRecords;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** History rows, the menu dialog, drawer and cards, and connectivity on the main screen. */
public class MainScreenTest extends AppTestBase {
    /**
     * Holds the activity under test; started and every clickRow target read it, so each test
     * assigns it before clicking.
     */
    private MainActivity main;

    /** What the last click started: the activity (with its "from"), "share" for the app's share, or the opened address. */
    private String started() {
        // The idle runs click handlers that post their navigation before the started queue is
        // read.
        idle(100);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // For an explicit component, everything up to the last dot is stripped, so
        // "com.melnedor.offlinetranslator.HistoryActivity" with extra from=1 becomes
        // "HistoryActivity from=1"; -1 is never returned because hasExtra is checked first.
        if (intent.getComponent() != null) {
            return intent.getComponent().getClassName().replaceAll(".*\\.", "")
                    + (intent.hasExtra("from") ? " from=" + intent.getIntExtra("from", -1) : "");
        }
        // For the app's share chooser, the inner intent's text is cut down to what follows
        // "details?id=". (?s) lets the cut cross line breaks in the message, so only the package
        // name remains after "share ".
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            return "share " + shared.getStringExtra(Intent.EXTRA_TEXT).replaceAll("(?s).*details\\?id=", "");
        }
        // Anything else is treated as an opened address (store or web link), compared by its data
        // string.
        return intent.getDataString();
    }

    /** The main screen over a history of two rows; returns its list. */
    private RecyclerView openWithTwoRows() {
        adFreeUser();
        // Both records are saved before the activity starts, so the list is filled from the
        // database at creation.
        new HistoryRecords("one", "[de] one", "en_US", "de_DE", "en", "de", "English", "German", "flag_en", "flag_de").saveHistoryRecord(context);
        new HistoryRecords("two", "[fr] two", "en_US", "fr_FR", "en", "fr", "English", "French", "flag_en", "flag_fr").saveHistoryRecord(context);
        main = start(MainActivity.class);
        return main.findViewById(R.id.rv_data);
    }

    @Test
    public void aShorterHistoryListReplacesTheRows() {
        // subList(1, 2) keeps just the second stored record, so handing the adapter a one-row list
        // must shrink the visible children from two to one.
        RecyclerView list = openWithTwoRows();
        ((TranslationHistoryAdapter_bkk) list.getAdapter()).setDataList(new ArrayList<>(DBManager_Translator.getInstance(context).getHistoryRecords().subList(1, 2)));
        idle(100);
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void historyRowsShareCopyDeleteSpeakExpand() {
        RecyclerView list = openWithTwoRows();
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // At first only row 1 is open; opening row 0 closes row 1, and a second tap closes row 0,
        // so at most one row is expanded at a time.
        assertEquals("[1]", openRows(list));
        clickRow(list, 0, R.id.btn_dropdown);
        assertEquals("[0]", openRows(list));
        clickRow(list, 0, R.id.btn_dropdown);
        assertEquals("[]", openRows(list));
        // Row 0 is opened again so its share, copy, speak and delete buttons are reachable.
        clickRow(list, 0, R.id.btn_dropdown);

        clickRow(list, 0, R.id.iv_share);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals("[de] one", share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        // Toasts are reset so the copy toast can be counted as exactly one.
        ShadowToast.reset();
        clickRow(list, 0, R.id.iv_copy);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[de] one", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());
        clickRow(list, 0, R.id.iv_speak);
        // The engine is made ready only after the speak tap, so the spoken text must be the row's
        // translation held until readiness.
        ttsReady();
        assertEquals("[de] one", tts().getLastSpokenText());

        // Deleting row 0 removes "one" from both the adapter and the database, leaving "two" as
        // the first record.
        clickRow(list, 0, R.id.iv_delete);
        assertEquals(1, adapter.getItemCount());
        assertEquals("two", DBManager_Translator.getInstance(context).getHistoryRecords().get(0).getSentense());
        // The remaining row has to be opened again before its delete button is clicked; once it is
        // gone, the empty-list placeholder shows.
        clickRow(list, 0, R.id.btn_dropdown);
        clickRow(list, 0, R.id.iv_delete);
        assertTrue(DBManager_Translator.getInstance(context).getHistoryRecords().isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_nodata).getVisibility());
    }

    @Test
    public void cardsMenuAndDrawerOpenTheirScreens() {
        adFreeUser();
        // The controller is kept so the screen can be paused and resumed later to refresh the
        // drawer.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        main = controller.get();
        adFreeUser();
        // Activities started during creation are cleared so started sees only what each click
        // opens.
        shadowOf(main).clearNextStartedActivities();
        String store = "market://details?id=" + context.getPackageName();
        String moreApps = context.getString(R.string.more_apps_link);
        String share = "share " + context.getPackageName();

        // Cards and targets pair up by index; the home card's "more" opens the store page, and its
        // remove-ads card passes from=0.
        int[] cards = {R.id.btn_speaktotext, R.id.btn_history, R.id.img_offline, R.id.btn_speechtotext,
                R.id.btn_share, R.id.btn_more, R.id.btn_privacypolcy, R.id.btn_removeads};
        String[] cardTargets = {"TextTranslator_Activity", "HistoryActivity", "DownloadOfflineLngActivity",
                "SpeechtotextActivity", share, store, Constants.privacyPolicyLink, "SubscriptionActivity from=0"};
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            assertEquals(cardTargets[i], started());
        }

        // Each menu entry reopens the menu dialog from img_menu and clicks inside the latest
        // dialog; here "more" opens the more-apps link and remove-ads passes from=1.
        int[] menuCards = {R.id.btn_speaktotext, R.id.btn_offline, R.id.btn_history, R.id.btn_share,
                R.id.btn_more, R.id.btn_privacypolcy, R.id.btn_removeads};
        String[] menuTargets = {"TextTranslator_Activity", "DownloadOfflineLngActivity", "HistoryActivity",
                share, moreApps, Constants.privacyPolicyLink, "SubscriptionActivity from=1"};
        for (int i = 0; i < menuCards.length; i++) {
            main.findViewById(R.id.img_menu).performClick();
            Dialog menu = ShadowDialog.getLatestDialog();
            menu.findViewById(menuCards[i]).performClick();
            assertEquals(menuTargets[i], started());
        }

        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // With ads removed, the drawer hides noads and shows adsFree.
        assertFalse(drawer.findItem(R.id.noads).isVisible());
        assertTrue(drawer.findItem(R.id.adsFree).isVisible());
        int[] items = {R.id.speakandtranslate, R.id.histdrawer, R.id.nav_offline, R.id.nav_speechtotext,
                R.id.rateus, R.id.policy, R.id.moreapps, R.id.noads};
        String[] itemTargets = {"TextTranslator_Activity", "HistoryActivity", "DownloadOfflineLngActivity",
                "SpeechtotextActivity", store, Constants.privacyPolicyLink, moreApps, "SubscriptionActivity from=1"};
        for (int i = 0; i < items.length; i++) {
            // performIdentifierAction runs the drawer's item-selected handler as a tap would.
            drawer.performIdentifierAction(items[i], 0);
            assertEquals(itemTargets[i], started());
        }

        // Turning removeads off and passing through pause and resume swaps the two drawer items,
        // so their visibility is refreshed on resume.
        SharedPref.getInstance(context).savePref("removeads", false);
        controller.pause().resume();
        assertTrue(drawer.findItem(R.id.noads).isVisible());
        assertFalse(drawer.findItem(R.id.adsFree).isVisible());
    }

    @Test
    public void connectivityChangesReachTheMainScreen() {
        adFreeUser();
        main = start(MainActivity.class);
        View wifi = main.findViewById(R.id.img_wifiy);
        // While online the wifi warning icon is hidden.
        assertEquals(View.GONE, wifi.getVisibility());

        setOnline(false);
        // The broadcast reaches the screen's receiver, which toasts the connectivity state as
        // "false" or "true" and shows the icon only when offline.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(100);
        assertEquals("false", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, wifi.getVisibility());

        setOnline(true);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(100);
        assertEquals("true", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, wifi.getVisibility());
    }
}
