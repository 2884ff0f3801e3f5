/*
 * Checks MainActivity's translate flow end to end: the input field and img_translate, the fake
 * translation service behind server, ML Kit's offline models, speech recognition results, and the
 * history database the screen saves into. Online results are asynchronous, so tests wait for the
 * history size with waitFor before asserting. The fake service returns the text prefixed by the
 * target code, as in "[fr] good morning" for English to French. Offline translation needs the
 * target language to be supported and its model downloaded. The two mics set the direction of a
 * single translation.
 */
package com.melnedor.offlinetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.melnedor.offlinetranslator.db.DBManager_Translator;
import com.melnedor.offlinetranslator.model.HistoryRecords;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The main screen translates typed and spoken text online and offline. */
public class MainTranslateTest extends AppTestBase {
    private MainActivity main;

    /**
     * Types the text, taps translate and idles 100 ms so the click handler and any toast run.
     */
    private void translate(String text) {
        ((EditText) main.findViewById(R.id.edt_msg)).setText(text);
        main.findViewById(R.id.img_translate).performClick();
        idle(100);
    }

    private List<HistoryRecords> history() {
        return DBManager_Translator.getInstance(context).getHistoryRecords();
    }

    /**
     * Counts "Ads" log lines beginning "Interstitial shown", so other ad messages are not
     * included.
     */
    private int interstitialsShown() {
        return (int) ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.startsWith("Interstitial shown")).count();
    }

    @Test
    public void onlineTranslationIsSavedListedAndSpoken() throws Exception {
        adFreeUser();
        main = start(MainActivity.class);
        adFreeUser();
        translate("good morning");
        // Translation finishes off the main thread, so the test waits until the record appears in
        // the database.
        waitFor(() -> history().size() == 1);
        HistoryRecords record = history().get(0);
        assertEquals("good morning", record.getSentense());
        // The default direction is English to French, so the stored translation is the fake
        // service's "[fr] " plus the input, with codes "en" and "fr".
        assertEquals("[fr] good morning", record.getTranslation());
        assertEquals("en", record.getFromLangCode());
        assertEquals("fr", record.getToLangCode());

        RecyclerView list = main.findViewById(R.id.rv_data);
        idle(100);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_nodata).getVisibility());
        TextView output = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_output);
        assertEquals("[fr] good morning", output.getText().toString());

        // Once the engine is ready, the new translation is spoken aloud.
        ttsReady();
        assertEquals("[fr] good morning", tts().getLastSpokenText());
    }

    @Test
    public void emptyFieldAndFailingService() throws Exception {
        adFreeUser();
        main = start(MainActivity.class);
        adFreeUser();
        translate("");
        assertEquals("Please write something...", ShadowToast.getTextOfLatestToast());

        // With the service stopped, the request fails: a "No translation found!" toast appears,
        // the progress dialog is dismissed and nothing is saved.
        server.stop();
        translate("good morning");
        waitFor(() -> "No translation found!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("No translation found!", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(history().isEmpty());
    }

    @Test
    public void withAdsEveryMadcountThTranslationShowsTheInterstitialFirst() throws Exception {
        returningUser(false);
        main = start(MainActivity.class);
        // The first translation shows no interstitial and the second does, and the record is still
        // saved after the ad.
        translate("one");
        waitFor(() -> history().size() == 1);
        assertEquals(0, interstitialsShown());
        translate("two");
        waitFor(() -> history().size() == 2);
        assertEquals(1, interstitialsShown());
        assertEquals("[fr] two", history().get(1).getTranslation());
    }

    @Test
    public void offlineNeedsSupportedAndDownloadedModels() {
        adFreeUser();
        setOnline(false);
        // Hawaiian is set as the target while offline; the screen refuses with a toast naming the
        // language and starts no other activity.
        SharedPref.getInstance(context).setToLanguage("35", "haw", "US", "flag_haw", "Hawaiian");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        main = controller.get();
        adFreeUser();
        // Clears activities started at creation so the not-supported case can be shown to start
        // nothing.
        shadowOf(main).clearNextStartedActivities();
        translate("good morning");
        assertEquals("Sorry Hawaiian not supported for offline so please turn on internet for this language translation",
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        SharedPref.getInstance(context).setToLanguage("26", "fr", "FR", "flag_fr", "French");
        // Pause and resume make the screen reload the target language from preferences.
        controller.pause().resume();
        idle(100);
        translate("good morning");
        // French is supported but its model is absent, so the screen toasts and sends the user to
        // DownloadOfflineLngActivity without saving history.
        assertEquals("Sorry offline language not downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(DownloadOfflineLngActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(history().isEmpty());

        // Downloading the French model through ML Kit's manager lets the offline path translate at
        // once, with no waitFor, and then clear the input field.
        RemoteModelManager.getInstance().download(new TranslateRemoteModel.Builder("fr").build(),
                new DownloadConditions.Builder().build());
        controller.pause().resume();
        idle(100);
        translate("good morning");
        assertEquals("[fr] good morning", history().get(0).getTranslation());
        assertEquals("", ((EditText) main.findViewById(R.id.edt_msg)).getText().toString());
    }

    @Test
    public void eachMicTranslatesWhatTheRecognizerHeard() throws Exception {
        adFreeUser();
        main = start(MainActivity.class);
        adFreeUser();
        // The "from" mic asks the recognizer for "en", and the heard text is translated with its
        // first letter capitalised: "hello there" becomes "[fr] Hello there".
        main.findViewById(R.id.img_img_from).performClick();
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        assertEquals("en", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, recognized("hello there"));
        waitFor(() -> history().size() == 1);
        assertEquals("[fr] Hello there", history().get(0).getTranslation());

        // The "to" mic asks for "fr" and reverses the direction for that result only: "bonjour" is
        // stored as "[en] Bonjour" from fr to en.
        main.findViewById(R.id.img_micto).performClick();
        request = shadowOf(main).getNextStartedActivity();
        assertEquals("fr", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, recognized("bonjour"));
        waitFor(() -> history().size() == 2);
        HistoryRecords reversed = history().get(1);
        assertEquals("[en] Bonjour", reversed.getTranslation());
        assertEquals("fr", reversed.getFromLangCode());
        assertEquals("en", reversed.getToLangCode());

        // Typed text after the "to" mic goes the normal way again.
        translate("good night");
        waitFor(() -> history().size() == 3);
        assertEquals("[fr] good night", history().get(2).getTranslation());
        assertEquals("en", history().get(2).getFromLangCode());
    }
}
