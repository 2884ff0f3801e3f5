/*
 * Tests SpeechtotextActivity, where dictation fills a text field that can then be spoken, shared,
 * texted, copied and cleared. The click helper idles and returns the next started intent, or null
 * when a tap started nothing. dictate feeds a recognizer result back into the screen for the mic's
 * request. Each result is appended with a trailing space, so dictating "hello" then "world" gives
 * "hello world ". A language picked in LanguageActivity is shown, and used for dictation, after
 * the screen is paused and resumed.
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

/** The speech to text screen (English by default). */
public class SpeechToTextTest extends AppTestBase {

    private ActivityController<SpeechtotextActivity> controller;
    private SpeechtotextActivity screen;

    /**
     * The controller is kept for later pause and resume, and the engine is made ready so speaker
     * taps speak at once.
     */
    private void open(boolean online) {
        returningUser(true);
        setOnline(online);
        controller = Robolectric.buildActivity(SpeechtotextActivity.class).setup();
        screen = controller.get();
        idle(100);
        ttsReady();
    }

    private String field() {
        return ((TextView) screen.findViewById(R.id.edt_inputtext)).getText().toString();
    }

    /**
     * Returns null when the tap started no activity, which is how the warning cases are checked.
     */
    private Intent click(int id) {
        screen.findViewById(id).performClick();
        idle(100);
        return shadowOf(screen).getNextStartedActivity();
    }

    private void dictate(String text) {
        Intent ask = click(R.id.img_micspeak);
        // The result is answered against the mic's own request intent, so the screen matches it to
        // that request.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, recognized(text));
    }

    @Test
    public void dictationAppendsAndTheTextIsSpokenSharedTextedCopiedAndCleared() {
        open(true);
        dictate("hello");
        dictate("world");
        assertEquals("hello world ", field());

        click(R.id.iv_speaker);
        assertEquals("hello world ", tts().getLastSpokenText());
        // Speaking uses the source locale, United States English by default.
        assertEquals(Locale.US, tts().getCurrentLanguage());
        Intent chooser = click(R.id.iv_share);
        assertEquals("hello world ", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // The message button opens an "sms:" address carrying the field text as sms_body.
        Intent sms = click(R.id.iv_message);
        assertEquals("sms:", sms.getDataString());
        assertEquals("hello world ", sms.getStringExtra("sms_body"));
        click(R.id.iv_copy);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello world ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(R.id.iv_clear);
        assertEquals("", field());
    }

    @Test
    public void pickedLanguageIsShownAndDictatedIn() {
        open(true);
        Intent pick = click(R.id.from_lang_layout);
        // The picker is opened with gofrom 0 for the source side.
        assertEquals(0, pick.getIntExtra("gofrom", -1));
        LanguageActivity languages = Robolectric.buildActivity(LanguageActivity.class, pick).setup().get();
        idle(100);
        clickRow(languages.findViewById(R.id.language_recyclerview), 0, R.id.rl_parent);
        controller.pause().resume();
        assertEquals("Afrikaans", ((TextView) screen.findViewById(R.id.from_lang_name)).getText().toString());
        Intent ask = click(R.id.img_micspeak);
        // After picking Afrikaans, dictation asks the recognizer for "af_ZA".
        assertEquals("af_ZA", ask.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    @Test
    public void emptyTextCancelledDictationAndOfflineOnlyWarn() {
        open(true);
        // With an empty field each action starts nothing and toasts "write something", and nothing
        // is spoken.
        for (int id : new int[]{R.id.iv_speaker, R.id.iv_share, R.id.iv_message, R.id.iv_copy}) {
            assertNull(click(id));
            assertEquals("write something", ShadowToast.getTextOfLatestToast());
        }
        assertNull(tts().getLastSpokenText());
        Intent ask = click(R.id.img_micspeak);
        // A cancelled recognition with no data toasts the general error and leaves the field
        // empty.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertEquals(screen.getString(R.string.general_error), ShadowToast.getTextOfLatestToast());
        assertEquals("", field());
        setOnline(false);
        // Offline, the mic starts no recognizer and toasts that internet is required.
        assertNull(click(R.id.img_micspeak));
        assertEquals(screen.getString(R.string.internet_required), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speakerWhenTheEngineFailsToStartEndsTheWait() {
        returningUser(true);
        // No ttsReady here, so the engine's failure arrives after the speaker tap, closing the
        // wait dialog and toasting "Audio Coming Soon".
        screen = start(SpeechtotextActivity.class);
        ((TextView) screen.findViewById(R.id.edt_inputtext)).setText("hello");
        click(R.id.iv_speaker);
        ttsFails();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Audio Coming Soon", ShadowToast.getTextOfLatestToast());
    }
}
