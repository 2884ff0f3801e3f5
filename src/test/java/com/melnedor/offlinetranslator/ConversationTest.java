/*
 * Downloads the chosen ML Kit models and then opens Dialog_Activity as an ad-free returning user.
 * Each mic is used by answering the recognizer request that its tap starts. The tests check that
 * the heard text lands on the mic's own side and its translation on the other side, shown here
 * with the target code in brackets before the text. They also check that changing a spinner
 * translates again, and what happens when a model is gone or no language is listed.
 */
package com.melnedor.offlinetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The conversation screen, translating offline through TranslateViewModel. */
public class ConversationTest extends AppTestBase {

    private Dialog_Activity screen;

    private static TranslateRemoteModel model(String code) {
        return new TranslateRemoteModel.Builder(code).build();
    }

    private void open(String... downloaded) {
        for (String code : downloaded) {
            // Nothing waits for the download; the models are expected to be listed by the time the
            // screen has started and idled.
            RemoteModelManager.getInstance().download(model(code), new DownloadConditions.Builder().build());
        }
        returningUser(true);
        screen = start(Dialog_Activity.class);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the mic and answers the recognizer with the text; returns the language it listened in. */
    private String speak(int mic, String text) {
        screen.findViewById(mic).performClick();
        idle(100);
        // The mic tap has to start the recognizer for a result; if it started nothing, reading
        // intent would throw NullPointerException.
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, recognized(text));
        idle(100);
        // This returns the language code the app asked the recognizer to listen in.
        return ask.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE);
    }

    @Test
    public void eachMicIsTranslatedIntoTheOtherSideAndRetranslatedOnLanguageChange() {
        open("fr", "de");
        Spinner from = screen.findViewById(R.id.sp_from);
        Spinner to = screen.findViewById(R.id.sp_to);
        // The three entries are English and the two downloaded models, French and German.
        assertEquals(3, to.getAdapter().getCount());
        assertEquals("English", from.getSelectedItem().toString());
        assertEquals("German", to.getSelectedItem().toString());

        assertEquals("en", speak(R.id.img_fromspeak, "good morning"));
        assertEquals("good morning", text(R.id.tv_fram));
        // Speaking on the from side fills tv_fram with the heard text and tv_to with its German
        // translation.
        assertEquals("[de] good morning", text(R.id.tv_to));

        // The to-side mic listens in German and sends its translation the other way, into English.
        assertEquals("de", speak(R.id.img_tospeak, "guten tag"));
        assertEquals("guten tag", text(R.id.tv_to));
        assertEquals("[en] guten tag", text(R.id.tv_fram));

        speak(R.id.img_fromspeak, "thank you");
        // Position 1 is French. The last sentence spoken is translated again without a new
        // recognizer round.
        to.setSelection(1);
        idle(100);
        assertEquals("French", to.getSelectedItem().toString());
        assertEquals("[fr] thank you", text(R.id.tv_to));
    }

    @Test
    public void speechIntoALanguageWhoseModelIsGoneShowsTheError() {
        open("fr");
        // The model is deleted after the screen has started, so the target language is still
        // listed but has no model. Translating fails, the error is set on tv_fram, and tv_to stays
        // empty.
        RemoteModelManager.getInstance().deleteDownloadedModel(model("fr"));
        speak(R.id.img_fromspeak, "hello");
        assertNotNull(((TextView) screen.findViewById(R.id.tv_fram)).getError());
        assertEquals("", text(R.id.tv_to));
    }

    @Test
    public void withNoLanguageListedAMicSendsToTheOfflineLanguages() {
        open();
        // Emptying the LiveData list of downloaded languages leaves the mic with no language to
        // use.
        screen.viewModel.DownloadedLang.setValue(new ArrayList<>());
        screen.findViewById(R.id.img_tospeak).performClick();
        assertEquals("Sorry offline language not downloaded", ShadowToast.getTextOfLatestToast());
        // Instead of starting the recognizer, the tap shows a toast and opens
        // DownloadOfflineLngActivity.
        assertEquals(DownloadOfflineLngActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
