/*
 * pick opens LanguageActivity for one side through the "gofrom" extra and waits for the language
 * list to fill. It then narrows the list to a single row with a search query, checks that row's
 * check mark, and taps it, which closes the picker. The test makes two target picks and one source
 * pick, then reads the ids and codes stored in SharedPref. It also checks that a new MainActivity
 * shows the picked names and flags.
 */
package com.melnedor.offlinetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The language list, its mark and search; a tap stores the language that the main screen then shows. */
public class LanguageTest extends AppTestBase {

    /** Opens the picker for one side, searches, checks the marked row and taps the first match. */
    private void pick(int gofrom, String query, boolean marked) throws Exception {
        LanguageActivity picker = Robolectric.buildActivity(LanguageActivity.class,
                new Intent(context, LanguageActivity.class).putExtra("gofrom", gofrom)).setup().get();
        RecyclerView list = picker.findViewById(R.id.language_recyclerview);
        // The list fills after the screen has started, so the test waits until it has rows, for up
        // to about 10 s.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The full list holds 109 languages before any search.
        assertEquals(109, list.getAdapter().getItemCount());
        ((SearchView) picker.findViewById(R.id.search_view)).setQuery(query, false);
        idle(100);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The marked row shows its check as VISIBLE; rows that are not marked keep it INVISIBLE.
        assertEquals(marked ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.imgv_checked).getVisibility());
        clickRow(list, 0, R.id.rl_parent);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pickedLanguagesAreStoredAndShown() throws Exception {
        adFreeUser();
        // French is already the marked target before any pick, while German is not marked until it
        // is picked.
        pick(1, "fren", true);
        // The second target pick replaces French, so to_lang_code ends up as "de".
        pick(1, "GERM", false);
        // "simpl" finds the source entry stored with code "zh", which the main screen shows as
        // Chinese.
        pick(0, "simpl", false);
        SharedPref pref = SharedPref.getInstance(context);
        assertEquals("30", pref.getStringPref("to_lang_id", ""));
        assertEquals("de", pref.getStringPref("to_lang_code", ""));
        assertEquals("14", pref.getStringPref("from_lang_id", ""));
        assertEquals("zh", pref.getStringPref("from_lang_code", ""));

        MainActivity main = start(MainActivity.class);
        assertEquals("German", ((TextView) main.findViewById(R.id.to_text)).getText().toString());
        assertEquals("Chinese", ((TextView) main.findViewById(R.id.from_text)).getText().toString());
        // getCreatedFromResId gives the drawable resource that was loaded, so each flag is checked
        // by resource rather than by pixels.
        assertEquals(R.drawable.flag_de, shadowOf(((ImageView) main.findViewById(R.id.toflag_img)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.flag_zh, shadowOf(((ImageView) main.findViewById(R.id.fromflag_img)).getDrawable()).getCreatedFromResId());
    }
}
