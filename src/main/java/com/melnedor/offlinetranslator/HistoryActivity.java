/*
 * Shows the saved translation history from the database as a list, where each row can be shared,
 * copied, deleted or read aloud. onResume registers the speech callbacks and reloads the rows, so
 * the list is rebuilt each time the screen comes to the front. The speak action opens a
 * non-cancelable progress dialog, and the speech callbacks close it when speech starts or fails.
 * speakData starts the text-to-speech engine on first use and speaks once it is ready. A banner ad
 * is loaded only when the "removeads" preference is false and Constants.mbanner is set; otherwise
 * the shimmer placeholder is hidden.
 */
package com.melnedor.offlinetranslator;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivityHistoryBinding;
import com.melnedor.offlinetranslator.base.BaseActivity;
import com.melnedor.offlinetranslator.customadapter.HistoryAdapter;
import com.melnedor.offlinetranslator.db.DBManager_Translator;
import com.melnedor.offlinetranslator.helper.Constants;
import com.melnedor.offlinetranslator.helper.TextToSpeechHelper;
import com.melnedor.offlinetranslator.listner.TransItemClickListner;
import com.melnedor.offlinetranslator.model.HistoryRecords;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.Locale;

public class HistoryActivity extends BaseActivity implements TransItemClickListner {

    private ActivityHistoryBinding binding;
    private Context mContext;
    /**
     * itemClick removes rows from this list by the adapter's position, so it must keep the same
     * rows in the same order as the list given to the adapter in getRecentData.
     */
    private ArrayList<HistoryRecords> mHistoryData = new ArrayList<>();
    private HistoryAdapter mWordsAdapter;
    /**
     * Created on the first "speak" click and reused after that; only the iTextToSpeechHelper
     * callbacks dismiss it.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);
        binding.btnBack.setOnClickListener(view -> onBackPressed());

        mContext = this;

        // When ads are removed or banners are off, no ad request is made and the placeholder is
        // hidden so it takes no space.
        if (!SharedPref.getInstance(this).getBooleanPref("removeads", false)) {
            if (Constants.mbanner) {
                loadBannerAd();
            } else {
                binding.shimmerViewContainer.setVisibility(View.GONE);
            }
        } else {
            binding.shimmerViewContainer.setVisibility(View.GONE);
        }

        // Clearing all history closes the screen instead of refreshing the list.
        binding.btnDelete.setOnClickListener(view -> {
            DBManager_Translator.getInstance(HistoryActivity.this).clearHistory();
            showtoastmsg("History deleted successfully ");
            finish();
        });

        // The adapter is attached to the RecyclerView only in getRecentData, and only when there
        // is at least one record.
        mWordsAdapter = new HistoryAdapter(mContext, this);
    }

    /**
     * Initialisation is asynchronous, so the text is spoken only from onInitialized, and only when
     * str_data is non-null. An initialisation error ends the wait as a speech error does.
     */
    private void initializeTts(String str_data, Locale locale) {
        try {
            TextToSpeechHelper.getInstance().initializeTts(this, new TextToSpeechHelper.iTtsListener() {
                @Override
                public void onInitialized() {
                    if (str_data != null) {
                        speakData(str_data, locale);
                    }
                }

                @Override
                public void onInitializationError() {
                    // Going through onSpeechError dismisses the progress dialog that the speak
                    // action left open.
                    iTextToSpeechHelper.onSpeechError(null);
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while starting initialization reach this toast; a failure
            // reported later arrives through onInitializationError.
            Toast.makeText(HistoryActivity.this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Any current speech is stopped first. If the engine is not ready, initializeTts calls this
     * method again from onInitialized, so the text is spoken after setup; otherwise the locale is
     * set and the text is spoken at once.
     */
    private void speakData(String str_data, Locale locale) {

        TextToSpeechHelper.getInstance().stopSpeech();
        if (!TextToSpeechHelper.getInstance().isTtsInitialized()) {
            try {
                initializeTts(str_data, locale);
            } catch (Exception e) {
                Log.i("error : ", e.toString());
            }
        } else {
            TextToSpeechHelper.getInstance().setLocale(locale, true, false);
            TextToSpeechHelper.getInstance().speakData(str_data);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is set again on every resume so speech events reach this screen, and the
        // list is reloaded to match the database.
        TextToSpeechHelper.getInstance().setTextToSpeechListener(this, iTextToSpeechHelper);
        getRecentData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here keeps audio from playing on after the screen leaves the front.
        TextToSpeechHelper.getInstance().stopSpeech();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        TextToSpeechHelper.getInstance().stopSpeech();
    }

    /**
     * The field is replaced by the database's list. With zero records, the empty-text view is
     * shown and the list is hidden without handing data to the adapter.
     */
    public void getRecentData() {
        mHistoryData.clear();
        mHistoryData = DBManager_Translator.getInstance(mContext).getHistoryRecords();

        if (mHistoryData.size() > 0) {
            mWordsAdapter.setDataList(mHistoryData);

            binding.historyTxtv.setVisibility(View.GONE);
            binding.historyRecyclerview.setVisibility(View.VISIBLE);
            binding.historyRecyclerview.setAdapter(mWordsAdapter);
        } else {
            binding.historyTxtv.setVisibility(View.VISIBLE);
            binding.historyRecyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * The action is chosen by the string val; any value other than share, copy, delete or speak
     * does nothing.
     */
    @Override
    public void itemClick(int pos, HistoryRecords mhis, String val) {

        if (val.equals("share")) {
            Constants.share("Share", mhis.getTranslation(), HistoryActivity.this);
        } else if (val.equals("copy")) {
            copyText_clip(String.valueOf(mhis.getTranslation()));
            Toast.makeText(this, R.string.textcopied, Toast.LENGTH_SHORT).show();

        } else if (val.equals("delete")) {
            // The database row is deleted by its id, passed as a string. The local row is then
            // removed and only that position is notified. For example, deleting the only row
            // leaves size 0, which swaps in the empty-text view.
            DBManager_Translator.getInstance(HistoryActivity.this).deleteRecord_history("" + mhis.get_id());
            mHistoryData.remove(pos);
            mWordsAdapter.notifyItemRemoved(pos);
            if (mHistoryData.size() == 0) {
                binding.historyRecyclerview.setVisibility(View.GONE);
                binding.historyTxtv.setVisibility(View.VISIBLE);
            } else {
                binding.historyRecyclerview.setVisibility(View.VISIBLE);
                binding.historyTxtv.setVisibility(View.GONE);
            }

        } else if (val.equals("speak")) {

            // Both branches set the same black, 1.2x message. Because the dialog cannot be
            // cancelled, it stays until a speech callback dismisses it.
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(mContext);
                mProgressDialog.setCancelable(false);
                String message = getResources().getString(R.string.fetchingAudio);
                SpannableString ss2 = new SpannableString(message);
                ss2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, ss2.length(), 0);
                ss2.setSpan(new RelativeSizeSpan(1.2f), 0, ss2.length(), 0);
                mProgressDialog.setMessage(ss2);
            } else {
                mProgressDialog.setCancelable(false);
                String message = getResources().getString(R.string.fetchingAudio);
                SpannableString ss2 = new SpannableString(message);
                ss2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, ss2.length(), 0);
                ss2.setSpan(new RelativeSizeSpan(1.2f), 0, ss2.length(), 0);
                mProgressDialog.setMessage(ss2);
            }
            mProgressDialog.show();

            // The Locale is built from the target language code alone, with no country.
            Locale localeto = new Locale(mhis.getToLangCode());
            speakData(mhis.getTranslation(), localeto);
        }

    }

    // BANNER ADS
    AdView adView;

    private void loadBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        Bundle extras = new Bundle();
        // This network extra requests a collapsible banner anchored at the bottom.
        extras.putString("collapsible", "bottom");

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        binding.bannerContainer.addView(adView);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Returns an anchored adaptive size whose width is in dp. On Android R and later, the
     * container's width is used, falling back to the window bounds while the container is still 0
     * wide; below R, the display width is always used. Example: 1080 px at density 2.75 gives
     * (int) 392.7 = 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics displayMetrics = null;
        WindowMetrics windowMetrics = null;
        Rect bounds = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        } else {
            displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }

        float adWidthPixels = binding.bannerContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (adWidthPixels == 0) {
                adWidthPixels = bounds.width();
            }
        } else {
            adWidthPixels = displayMetrics.widthPixels;
        }

        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * When speech starts, the dialog closes. On an error, it closes and a toast appears, but only
     * if a dialog exists. Completion needs no action.
     */
    TextToSpeechHelper.iTextToSpeechHelper iTextToSpeechHelper = new TextToSpeechHelper.iTextToSpeechHelper() {
        @Override
        public void onSpeechStart(String utteranceId) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }

        @Override
        public void onSpeechError(String utteranceId) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                Constants.showToast(mContext, "Audio Coming Soon");
            }
        }

        @Override
        public void onSpeechComplete(String utteranceId) {
        }
    };

}
