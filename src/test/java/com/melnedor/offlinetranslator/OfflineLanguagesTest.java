/*
 * Runs DownloadOfflineLngActivity against ML Kit's RemoteModelManager. It checks that each row's
 * download and delete icons follow whether that language's model is present, and that a download
 * started offline only warns. Rows are fetched through row, which scrolls the list and idles so
 * the holder at a position is bound. Adapter positions follow TranslateLanguage.getAllLanguages,
 * so a language's row index is its index in that list.
 */
package com.melnedor.offlinetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The offline languages screen over the ML Kit model manager. */
public class OfflineLanguagesTest extends AppTestBase {

    /**
     * French's row position, because the adapter keeps ML Kit's language order.
     */
    private static final int FRENCH = TranslateLanguage.getAllLanguages().indexOf("fr");
    private DownloadOfflineLngActivity screen;
    private RecyclerView list;

    private void open(boolean online) {
        // The ads-removed returning user is chosen, and the connection is set before the screen
        // starts.
        returningUser(true);
        setOnline(online);
        screen = start(DownloadOfflineLngActivity.class);
        list = screen.findViewById(R.id.rv_data);
    }

    private View row(int pos, int id) {
        // Scrolling first is needed because findViewHolderForAdapterPosition returns only bound,
        // on-screen rows.
        list.scrollToPosition(pos);
        idle(100);
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    private static boolean frenchDownloaded() {
        // getResult is read straight from the task, which must already be complete when the check
        // runs.
        return RemoteModelManager.getInstance()
                .isModelDownloaded(new TranslateRemoteModel.Builder("fr").build()).getResult();
    }

    @Test
    public void listsEveryLanguageMarksDownloadedOnesAndDownloadsAndDeletes() {
        open(true);
        assertEquals(TranslateLanguage.getAllLanguages().size(), list.getAdapter().getItemCount());
        int english = TranslateLanguage.getAllLanguages().indexOf("en");
        assertEquals("English", ((TextView) row(english, R.id.tv_name)).getText().toString());
        // English starts out as downloaded, showing delete instead of download, while French
        // starts with download offered.
        assertEquals(View.VISIBLE, row(english, R.id.img_delete).getVisibility());
        assertEquals(View.GONE, row(english, R.id.img_download).getVisibility());
        assertEquals("French", ((TextView) row(FRENCH, R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, row(FRENCH, R.id.img_delete).getVisibility());

        // Downloading French swaps its icons to delete; deleting it removes the model and swaps
        // them back.
        clickRow(list, FRENCH, R.id.img_download);
        assertTrue(frenchDownloaded());
        assertEquals(View.VISIBLE, row(FRENCH, R.id.img_delete).getVisibility());
        assertEquals(View.GONE, row(FRENCH, R.id.img_download).getVisibility());

        clickRow(list, FRENCH, R.id.img_delete);
        assertFalse(frenchDownloaded());
        assertEquals(View.VISIBLE, row(FRENCH, R.id.img_download).getVisibility());
        assertEquals(View.GONE, row(FRENCH, R.id.img_delete).getVisibility());
    }

    @Test
    public void offlineDownloadOnlyWarns() {
        open(false);
        // Offline, the download tap only toasts; no model appears and the download icon stays.
        clickRow(list, FRENCH, R.id.img_download);
        assertEquals("Check your internet connection for offline downloading", ShadowToast.getTextOfLatestToast());
        assertFalse(frenchDownloaded());
        assertEquals(View.VISIBLE, row(FRENCH, R.id.img_download).getVisibility());
    }

    @Test
    public void withNothingDownloadedRowsScrolledIntoViewOfferTheDownload() {
        open(true);
        // Emptying availableModels marks every row, English included, as not downloaded.
        screen.viewModel.availableModels.setValue(new ArrayList<>());
        idle(100);
        // A download is started and the list is scrolled on while it runs.
        row(0, R.id.img_download).performClick();
        list.scrollBy(0, 20000);
        // Rows recycled during the scroll must not carry row 0's loading spinner; each bound row
        // shows the download icon and no spinner.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(View.GONE, list.getChildAt(i).findViewById(R.id.pb_loading).getVisibility());
            assertEquals(View.VISIBLE, list.getChildAt(i).findViewById(R.id.img_download).getVisibility());
        }
        idle(100);
    }
}
