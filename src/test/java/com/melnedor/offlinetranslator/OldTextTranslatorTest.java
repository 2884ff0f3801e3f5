/*
 * Covers TextTranslator_old_Activity's buttons for translating, listening, copying, sharing,
 * clearing, pasting, swapping languages, dictating and picking a language, plus the warnings when
 * there is nothing to act on. Translation is asynchronous, so tests wait for the output text to
 * fill. Results come from the fake service, which prefixes the target code, so "hello" becomes
 * "[fr] hello". Language choices made in LanguageActivity reach this screen through its resume.
 */
package com.melnedor.offlinetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** The old text translator screen (English -> French by default). */
public class OldTextTranslatorTest extends AppTestBase {

    private TextTranslator_old_Activity screen;

    /**
     * The engine is made ready right after start, so listen taps in these tests speak at once.
     */
    private void open(boolean online) {
        returningUser(true);
        setOnline(online);
        screen = start(TextTranslator_old_Activity.class);
        ttsReady();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Every click is followed by a 100 ms idle so handlers, toasts and dialogs settle before
     * assertions.
     */
    private void click(int id) {
        screen.findViewById(id).performClick();
        idle(100);
    }

    @Test
    public void translatesCopiesSharesClearsPastesSwapsAndListens() throws Exception {
        open(true);
        ((TextView) screen.findViewById(R.id.sentence_edittext)).setText("hello");
        click(R.id.translate_btn);
        waitFor(() -> !text(R.id.translation_text).isEmpty());
        assertEquals("[fr] hello", text(R.id.translation_text));

        click(R.id.listene_btn);
        assertEquals("[fr] hello", tts().getLastSpokenText());
        // Listening speaks the translation in the target locale, France for French.
        assertEquals(Locale.FRANCE, tts().getCurrentLanguage());
        click(R.id.copy_btn);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[fr] hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(R.id.share_btn);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals("[fr] hello", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Clearing empties both the input and the translation; paste then puts the clipboard text
        // copied earlier into the input.
        click(R.id.clear_text_btn);
        assertEquals("", text(R.id.sentence_edittext));
        assertEquals("", text(R.id.translation_text));
        click(R.id.paste_btn);
        assertEquals("[fr] hello", text(R.id.sentence_edittext));

        // The swap exchanges the language names and clears the input.
        click(R.id.swape_lang_btn);
        assertEquals("French", text(R.id.from_lang_name));
        assertEquals("English", text(R.id.to_lang_name));
        assertEquals("", text(R.id.sentence_edittext));

        // Dictation now listens in French, is put into the field and translated into English.
        click(R.id.mic_btn);
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The recognizer is asked for the full locale tag, "fr_FR", once French is the source.
        assertEquals("fr_FR", ask.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Shown dialogs are counted so the result can be seen to open one more (the translation
        // wait).
        int dialogs = ShadowDialog.getShownDialogs().size();
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, recognized("bonjour"));
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        // Dictated text is put into the field with a trailing space, and that text, space
        // included, is translated: "[en] bonjour ".
        assertEquals("bonjour ", text(R.id.sentence_edittext));
        waitFor(() -> !text(R.id.translation_text).isEmpty());
        assertEquals("[en] bonjour ", text(R.id.translation_text));
    }

    @Test
    public void withNothingToWorkOnOnlyWarns() {
        // With empty fields every action only toasts. Typed text offline also stops at a
        // connection warning, so no activity starts and nothing is spoken.
        open(false);
        click(R.id.copy_btn);
        assertEquals("Nothing to copy", ShadowToast.getTextOfLatestToast());
        click(R.id.share_btn);
        assertEquals("Nothing to share", ShadowToast.getTextOfLatestToast());
        click(R.id.listene_btn);
        assertEquals("Nothing to speak", ShadowToast.getTextOfLatestToast());
        click(R.id.paste_btn);
        assertEquals("Nothing to paste!", ShadowToast.getTextOfLatestToast());
        click(R.id.translate_btn);
        assertEquals("Please Write Something To Translate !", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.sentence_edittext)).setText("hello");
        click(R.id.translate_btn);
        assertEquals("Internet Connection Required!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(tts().getLastSpokenText());
    }

    @Test
    public void listenWhenTheEngineFailsToStartEndsTheWait() throws Exception {
        // No ttsReady here, so the engine's failure is reported only after the listen tap.
        returningUser(true);
        setOnline(true);
        screen = start(TextTranslator_old_Activity.class);
        ((TextView) screen.findViewById(R.id.sentence_edittext)).setText("hello");
        click(R.id.translate_btn);
        waitFor(() -> !text(R.id.translation_text).isEmpty());
        click(R.id.listene_btn);
        ttsFails();
        // The failed start closes the wait dialog and toasts "Audio Coming Soon".
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Audio Coming Soon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedLanguageIsShownOnReturn() {
        returningUser(true);
        ActivityController<TextTranslator_old_Activity> controller = Robolectric.buildActivity(TextTranslator_old_Activity.class).setup();
        screen = controller.get();
        // The target-language tap opens LanguageActivity; the picker is built from that exact
        // intent so it knows which side is being chosen.
        click(R.id.to_lang_layout);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        LanguageActivity languages = Robolectric.buildActivity(LanguageActivity.class, pick).setup().get();
        idle(100);
        // Row 0 of the picker is Afrikaans; the choice appears here only after pause and resume
        // reload it.
        clickRow(languages.findViewById(R.id.language_recyclerview), 0, R.id.rl_parent);
        controller.pause().resume();
        assertEquals("Afrikaans", text(R.id.to_lang_name));
    }
}
