/*
 * Drives TextTranslator_Activity through typed and spoken input, the language swap and the history
 * list, and checks the results in the DBManager_Translator store, in text-to-speech and in toasts.
 * The translation service the tests reach answers each input as "[<target code>] <input>", so
 * "good morning" into French comes back as "[fr] good morning". Translations land asynchronously,
 * so the tests poll with waitFor before reading history. open sets user and network state before
 * start so the screen reads them when it is created, then calls ttsReady so that speech can be
 * checked.
 */
package com.melnedor.offlinetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.melnedor.offlinetranslator.db.DBManager_Translator;
import com.melnedor.offlinetranslator.helper.Constants;
import com.melnedor.offlinetranslator.model.HistoryRecords;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The text translator screen (English -> French by default). */
public class TextTranslatorTest extends AppTestBase {

    private TextTranslator_Activity open(boolean online) {
        returningUser(true);
        setOnline(online);
        TextTranslator_Activity screen = start(TextTranslator_Activity.class);
        ttsReady();
        return screen;
    }

    private List<HistoryRecords> history() {
        // Reads straight from the database, so the asserts see what was saved, not only what the
        // list shows.
        return DBManager_Translator.getInstance(context).getHistoryRecords();
    }

    private void type(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.sentence_edittext)).setText(text);
        screen.findViewById(R.id.img_translate).performClick();
    }

    @Test
    public void withAdsTheTranslationHeldForTheInterstitialRunsAfterIt() throws Exception {
        returningUser(false);
        // Started directly rather than through open: returningUser is false and ttsReady is never
        // called, yet both sentences must reach history in order.
        TextTranslator_Activity screen = start(TextTranslator_Activity.class);
        type(screen, "one");
        // Waiting for the first record before typing again keeps the two translations from
        // overlapping.
        waitFor(() -> history().size() == 1);
        type(screen, "two");
        waitFor(() -> history().size() == 2);
        assertEquals("[fr] two", history().get(1).getTranslation());
    }

    @Test
    public void translatesTypedAndSpokenTextAndSwaps() throws Exception {
        TextTranslator_Activity screen = open(true);
        type(screen, "good morning");
        waitFor(() -> history().size() == 1);
        assertEquals("[fr] good morning", history().get(0).getTranslation());
        assertEquals("[fr] good morning", tts().getLastSpokenText());
        RecyclerView list = screen.findViewById(R.id.rv_data);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());

        // The "to" mic listens in French and translates into English.
        screen.findViewById(R.id.img_mics_two).performClick();
        screen.findViewById(R.id.img_micto).performClick();
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("fr_FR", ask.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Hands the recognizer result back as if the speech activity had returned it with
        // RESULT_OK.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, recognized("bonjour"));
        waitFor(() -> history().size() == 2);
        assertEquals("[en] bonjour", history().get(1).getTranslation());
        assertEquals("fr", history().get(1).getFromLangCode());
        assertEquals(2, list.getAdapter().getItemCount());

        // After the swap, French is the from language and the saved to code is "en", so the from
        // mic now listens in fr_FR.
        screen.findViewById(R.id.swape_lang_btn).performClick();
        assertEquals("French", ((TextView) screen.findViewById(R.id.from_lang_name)).getText().toString());
        assertEquals("English", ((TextView) screen.findViewById(R.id.to_lang_name)).getText().toString());
        assertEquals("en", SharedPref.getInstance(context).getToLanguage().get("to_lang_code"));
        screen.findViewById(R.id.img_micfrom).performClick();
        ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("fr_FR", ask.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    @Test
    public void historyRowsShareCopySpeakDeleteAndDeleteAll() {
        // Saved before open, so the adapter shows these records from the start; the list keeps
        // save order, which is why row 1 is the German "two" record.
        new HistoryRecords("one", "[fr] one", "en_US", "fr_FR", "en", "fr", "English", "French", "flag_en", "flag_fr").saveHistoryRecord(context);
        new HistoryRecords("two", "[de] two", "en_US", "de_DE", "en", "de", "English", "German", "flag_en", "flag_de").saveHistoryRecord(context);
        TextTranslator_Activity screen = open(true);
        RecyclerView list = screen.findViewById(R.id.rv_data);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("[1]", openRows(list));

        clickRow(list, 1, R.id.iv_share);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The started intent is a chooser; the share intent carrying the translation sits inside
        // it under EXTRA_INTENT.
        assertEquals("[de] two", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        ShadowToast.reset();
        clickRow(list, 1, R.id.iv_copy);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[de] two", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Exactly one toast has been shown since the reset, so copying shows its toast once.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());
        clickRow(list, 1, R.id.iv_speak);
        assertEquals("[de] two", tts().getLastSpokenText());

        clickRow(list, 0, R.id.btn_dropdown);
        // Opening row 0 closes row 1, so at most one row is open at a time.
        assertEquals("[0]", openRows(list));
        clickRow(list, 0, R.id.iv_delete);
        assertEquals(1, history().size());
        assertEquals("two", history().get(0).getSentense());
        // Deleting row 0 removes "one" from both the database and the adapter, which leaves "two"
        // at index 0.
        assertEquals(1, list.getAdapter().getItemCount());
        clickRow(list, 0, R.id.btn_dropdown);
        // The dropdown toggles: the first tap opens the remaining row and the second closes it.
        assertEquals("[0]", openRows(list));
        clickRow(list, 0, R.id.btn_dropdown);
        assertEquals("[]", openRows(list));

        screen.findViewById(R.id.btn_deleteall).performClick();
        assertTrue(history().isEmpty());
        // Deleting all empties the database and hides the list rather than showing it empty.
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void emptyFieldOfflineAndFailingServiceSaveNothing() throws Exception {
        TextTranslator_Activity screen = open(false);
        type(screen, "");
        // The empty check runs before the network check: offline, an empty field still gets the
        // empty-field toast.
        assertEquals("Please Write Something To Translate !", ShadowToast.getTextOfLatestToast());
        type(screen, "hello");
        assertEquals("Internet Connection Required!", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.img_micfrom).performClick();
        assertEquals(screen.getString(R.string.internet_required), ShadowToast.getTextOfLatestToast());
        // Offline, the mic shows the internet toast and starts no recognizer.
        assertNull(shadowOf(screen).getNextStartedActivity());

        setOnline(true);
        // Points the service at a path the test server does not serve, so the request fails; this
        // relies on baseUrl containing "/translate_a/single".
        Constants.translateServiceUrl = server.baseUrl().replace("/translate_a/single", "/missing");
        type(screen, "hello");
        // The failure toast arrives asynchronously, so it is polled for, and no history record may
        // be saved.
        waitFor(() -> "No translation found!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("No translation found!", ShadowToast.getTextOfLatestToast());
        assertTrue(history().isEmpty());
    }
}
