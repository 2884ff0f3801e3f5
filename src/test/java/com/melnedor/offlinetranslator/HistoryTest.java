/*
 * Saves two history rows through HistoryRecords.saveHistoryRecord, one into French and one into
 * German, then opens HistoryActivity as an ad-free returning user. The row buttons are worked
 * through clickRow, and results are read from the intent queue, clipboard, toasts, the
 * speech-engine shadow and DBManager_Translator. Further tests use DBManager_Translator directly.
 * They run an insert statement that reports how many rows it added, delete a favourite by its
 * sentence, and delete a note by its id.
 */
package com.melnedor.offlinetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.melnedor.offlinetranslator.customadapter.HistoryAdapter;
import com.melnedor.offlinetranslator.db.DBManager_Translator;
import com.melnedor.offlinetranslator.model.HistoryRecords;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The history screen. */
public class HistoryTest extends AppTestBase {

    private HistoryActivity open() {
        // Rows are listed in the order they were saved, so "one" is at position 0 and "two" at
        // position 1.
        new HistoryRecords("one", "[fr] one", "en_US", "fr_FR", "en", "fr", "English", "French", "flag_en", "flag_fr").saveHistoryRecord(context);
        new HistoryRecords("two", "[de] two", "en_US", "de_DE", "en", "de", "English", "German", "flag_en", "flag_de").saveHistoryRecord(context);
        returningUser(true);
        return start(HistoryActivity.class);
    }

    private List<HistoryRecords> history() {
        return DBManager_Translator.getInstance(context).getHistoryRecords();
    }

    @Test
    public void listsRowsAndSharesCopiesSpeaksAndDeletes() {
        HistoryActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.history_recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        // Both rows fit on screen, so position 1 is bound without scrolling.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("two", ((TextView) row.findViewById(R.id.sentense)).getText().toString());
        assertEquals("German", ((TextView) row.findViewById(R.id.to_lang_name)).getText().toString());

        clickRow(list, 1, R.id.share_btn);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The share button starts a chooser around a send intent, and what is shared is the
        // translation, not the source sentence.
        assertEquals("[de] two", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // The toast list is reset so that the count below covers only the copy tap.
        ShadowToast.reset();
        clickRow(list, 1, R.id.copy_btn);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[de] two", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());
        // The engine starts on a tap and the row is spoken once it is ready; if it fails to start,
        // the wait ends with a word and the next tap starts it again.
        clickRow(list, 1, R.id.speak_btn);
        // The first tap starts the engine and it fails. The wait dialog closes, a toast shows, and
        // nothing is spoken.
        ttsFails();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Audio Coming Soon", ShadowToast.getTextOfLatestToast());
        clickRow(list, 1, R.id.speak_btn);
        // On the second tap the engine reports success, and the row's translation is spoken in the
        // row's target language, "de".
        ttsReady();
        assertEquals("[de] two", tts().getLastSpokenText());
        assertEquals(new Locale("de"), tts().getCurrentLanguage());

        // Deleting position 0 removes "one" from the database and from the adapter, so "two" moves
        // up to 0 and the second delete at 0 removes it.
        clickRow(list, 0, R.id.delete_btn);
        assertEquals(1, history().size());
        assertEquals("two", history().get(0).getSentense());
        assertEquals(1, list.getAdapter().getItemCount());
        clickRow(list, 0, R.id.delete_btn);
        assertTrue(history().isEmpty());
        // Once the last row is gone, the screen hides the list and shows the empty-history text
        // instead.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.history_txtv).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void deleteAllEmptiesTheTableAndCloses() {
        HistoryActivity screen = open();
        screen.findViewById(R.id.btn_delete).performClick();
        assertTrue(history().isEmpty());
        // The toast text ends with a space, and the comparison is exact.
        assertEquals("History deleted successfully ", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aShorterListReplacesTheRows() {
        RecyclerView list = open().findViewById(R.id.history_recyclerview);
        ((HistoryAdapter) list.getAdapter()).setDataList(new ArrayList<>(history().subList(1, 2)));
        idle(100);
        // After the layout only one child view is left, so the view of the dropped row is removed
        // too.
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void theStoreRunsAnInsertStatementAndSaysWhetherItAddedARow() {
        DBManager_Translator db = DBManager_Translator.getInstance(context);
        // The INSERT ... SELECT copies every row already in the history table, so the number of
        // rows it adds equals the row count before it runs.
        String copyRows = "insert into tbl_history (sentense, translation, languageFrom, languageTo, fromLangLocale, toLangLocale, fromLangCode, toLangCode, fromFlagName, toFlagName)"
                + " select sentense, translation, languageFrom, languageTo, fromLangLocale, toLangLocale, fromLangCode, toLangCode, fromFlagName, toFlagName from tbl_history";
        // On an empty table nothing is copied and the result is 0.
        assertEquals(0, db.insert(copyRows));
        new HistoryRecords("one", "[fr] one", "en_US", "fr_FR", "en", "fr", "English", "French", "flag_en", "flag_fr").saveHistoryRecord(context);
        // With one row saved, one copy is made: the result is 1, the table holds two rows, and the
        // copy comes second with the same translation.
        assertEquals(1, db.insert(copyRows));
        assertEquals(2, history().size());
        assertEquals("[fr] one", history().get(1).getTranslation());
    }

    @Test
    public void aFavouriteIsDeletedByItsSentenceAndANoteByItsId() {
        DBManager_Translator db = DBManager_Translator.getInstance(context);
        // saveRecord stores favourites, which checkFavourite finds by sentence.
        new HistoryRecords("one", "[fr] one", "en_US", "fr_FR", "en", "fr", "English", "French", "flag_en", "flag_fr").saveRecord(context);
        new HistoryRecords("two", "[fr] two", "en_US", "fr_FR", "en", "fr", "English", "French", "flag_en", "flag_fr").saveRecord(context);
        // Deleting by sentence removes only the favourite whose sentence matches; "two" stays.
        db.deleteRecordByName("one");
        assertFalse(db.checkFavourite("one"));
        assertTrue(db.checkFavourite("two"));

        ContentValues note = new ContentValues();
        note.put(DBManager_Translator.SAVETITLE, "note");
        // The note is inserted with only its title column. insert returns the new row id, which
        // deleteRecord_Note takes as a string, and one row is reported deleted.
        long id = db.insert(DBManager_Translator.TBL_NOTE, null, note);
        assertEquals(1, db.deleteRecord_Note(String.valueOf(id)));
    }
}
