/*
 * Lets the user pick a source or target language from a searchable list read from the bundled
 * "languages.json" asset. The "gofrom" intent extra chooses the side: 0 saves the pick as the
 * from-language and 1 as the to-language. An AsyncTask parses the asset off the main thread, then
 * hands the list and the saved language id to the adapter. Typing in the search view filters the
 * adapter; tapping a row saves that language and closes the screen. The banner ad follows the same
 * preference rules as the history screen.
 */
package com.melnedor.offlinetranslator;

import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowMetrics;

import androidx.appcompat.widget.SearchView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivityLanguageBinding;
import com.melnedor.offlinetranslator.base.BaseActivity;
import com.melnedor.offlinetranslator.customadapter.LanguageAdapter;
import com.melnedor.offlinetranslator.helper.Constants;
import com.melnedor.offlinetranslator.listner.LanguageItemListener;
import com.melnedor.offlinetranslator.model.LanguageModel;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LanguageActivity extends BaseActivity implements LanguageItemListener, SearchView.OnQueryTextListener {

    private ActivityLanguageBinding binding;
    private LanguageAdapter mLanguageAdapter;
    private String title = null;
    private int gofrom = 0;  //gofrom: 0 = from, 1 = to

    private ArrayList<LanguageModel> mAllDataList = new ArrayList<>();
    /**
     * These fields hold only the most recently parsed entry; initializeData writes them on the
     * background thread.
     */
    int id = 0;
    private String langCode;
    private String countryCode;
    private String language;
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);

        binding.btnBack.setOnClickListener(view -> onBackPressed());

        // If the extra is missing, the value defaults to 0, the from side.
        if (getIntent() != null) {
            gofrom = getIntent().getIntExtra("gofrom", 0);
        }

        mLanguageAdapter = new LanguageAdapter(this, this);
        binding.languageRecyclerview.setAdapter(mLanguageAdapter);
        binding.searchView.setOnQueryTextListener(this);

        if (!SharedPref.getInstance(this).getBooleanPref("removeads", false)) {
            if (Constants.mbanner) {
                loadBannerAd();
            } else {
                binding.shimmerViewContainer.setVisibility(View.GONE);
            }
        } else {
            binding.shimmerViewContainer.setVisibility(View.GONE);
        }

        // The adapter and ad are set up first; the language rows appear only once the task
        // finishes.
        startAsyncTask();
    }

    public void startAsyncTask() {
        // The "" argument is never read by doInBackground.
        new AsyncTaskHandler().execute("");
    }

    private class AsyncTaskHandler extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Parsing errors are logged and swallowed, so onPostExecute still runs, possibly
                // with a partial or empty list.
                initializeData();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            // The saved id is stored as a string and parsed here. When nothing is saved, it
            // defaults to "21" for the from side and "26" for the to side; any gofrom other than 0
            // reads the to side.
            int selectedIndex = gofrom == 0 ? Integer.parseInt(SharedPref.getInstance(LanguageActivity.this).getStringPref("from_lang_id", "21")) : Integer.parseInt(SharedPref.getInstance(LanguageActivity.this).getStringPref("to_lang_id", "26"));
            // mAllDataList was filled on the background thread and is read here on the main thread
            // after the task has finished.
            mLanguageAdapter.addData(mAllDataList, selectedIndex);

        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (query != null) {
            try {
                mLanguageAdapter.filterData(query);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        try {
            mLanguageAdapter.filterData(newText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onItemClick(int position, LanguageModel languageModel) {
        // The id is saved as a string, which is the form onPostExecute parses back.
        mLanguageAdapter.setSelectedLanguageId(languageModel.getId());
        if (gofrom == 0) {
            SharedPref.getInstance(this).setFromLanguage(languageModel.getId() + "", languageModel.getLanguageCode(), languageModel.getCountryCode(), languageModel.getFlag(), languageModel.getLanguage());
        } else if (gofrom == 1) {
            SharedPref.getInstance(this).setToLanguage(languageModel.getId() + "", languageModel.getLanguageCode(), languageModel.getCountryCode(), languageModel.getFlag(), languageModel.getLanguage());
        }
        onBackPressed();
    }

    /**
     * The whole asset is read into one buffer sized by available() and decoded as UTF-8; on an
     * IOException, null is returned. The same file is opened whatever the "pos" preference holds.
     */
    public String loadJSONFromAsset() {
        String json = null;

        try {
            InputStream iS;
            if (SharedPref.getInstance(this).getIntPref("pos", 0) == 0) {
                iS = getAssets().open("languages.json");
            } else {
                iS = getAssets().open("languages.json");
            }

            int size = iS.available();
            byte[] buffer = new byte[size];
            iS.read(buffer);
            iS.close();

            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        return json;
    }

    /**
     * Expects an object with a "data" array whose entries each have id, language_code,
     * country_code, flag and language. Each entry becomes an unselected LanguageModel. A
     * JSONException ends the loop, and entries added before it are kept.
     */
    private void initializeData() {

        try {
            JSONObject jsonObject = new JSONObject(loadJSONFromAsset());
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                id = obj.getInt("id");
                langCode = obj.getString("language_code");
                countryCode = obj.getString("country_code");
                flag = obj.getString("flag");
                language = obj.getString("language");
                mAllDataList.add(new LanguageModel(id, langCode, countryCode, flag, language, false));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back only finishes the activity; the choice has already been saved in onItemClick.
        finish();
    }

    // BANNER ADS
    AdView adView;

    private void loadBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        binding.bannerContainer.addView(adView);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * The width rules match the history screen: the container width on Android R and later with a
     * window-bounds fallback when it is 0, and the display width below R, divided by density to
     * get dp.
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

}
