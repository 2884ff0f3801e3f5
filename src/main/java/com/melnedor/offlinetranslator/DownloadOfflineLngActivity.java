/*
 * Lists translation languages with download and delete actions and keeps the list in step with the
 * models on the device. fetchDownloadedModels starts the load. Each update of availableModels
 * replaces mDownloadedModelsList and resets the adapter with every available language plus that
 * list. Row actions come back through itemClick, which asks the view model to download or delete.
 * A banner ad is shown unless the removeads preference is set or Constants.mbanner is false.
 */
package com.melnedor.offlinetranslator;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowMetrics;

import androidx.lifecycle.Observer;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivityDownloadofflineBinding;
import com.melnedor.offlinetranslator.base.BaseActivity;
import com.melnedor.offlinetranslator.customadapter.OfflineItemClickListner;
import com.melnedor.offlinetranslator.customadapter.OfflineLangAdapter;
import com.melnedor.offlinetranslator.helper.Constants;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;
import com.melnedor.offlinetranslator.viewmodel.TranslateViewModel;

import java.util.ArrayList;
import java.util.List;

public class DownloadOfflineLngActivity extends BaseActivity implements OfflineItemClickListner {
    private ActivityDownloadofflineBinding binding;
    List<String> mDownloadedModelsList = new ArrayList<>();
    OfflineLangAdapter mOfflineLangAdapter;
    AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDownloadofflineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
        }
});
        mOfflineLangAdapter = new OfflineLangAdapter(this, this);
        // When no banner is loaded, the shimmer placeholder is hidden so it does not stay on
        // screen.
        boolean issubs = SharedPref.getInstance(this).getBooleanPref("removeads", false);
        if (!issubs) {
            if (Constants.mbanner) {
                loadBannerAd();
            } else {
                binding.shimmerViewContainer.setVisibility(View.GONE);
            }
        } else {
            binding.shimmerViewContainer.setVisibility(View.GONE);
        }

        viewModel.fetchDownloadedModels();

        // Every change to the model list rebuilds the adapter data.
        viewModel.availableModels.observe(DownloadOfflineLngActivity.this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                mDownloadedModelsList.clear();
                mDownloadedModelsList.addAll(strings);
                setadapter();
            }
        });


    }

    public void setadapter() {

        // Passes the full language list together with the codes already on the device.
        mOfflineLangAdapter.setDataList(viewModel.getAvailableLanguages(), mDownloadedModelsList);
        binding.rvData.setAdapter(mOfflineLangAdapter);

    }


    @Override
    public void itemClick(int position, TranslateViewModel.Language language, String from) {

        // Compares the action string without regard to case; any other value does nothing.
        if (from.equalsIgnoreCase("delete")) {
            viewModel.deleteLanguage(language);

        } else if (from.equalsIgnoreCase("download")) {
            viewModel.downloadLanguage(language);
        }
    }

    private void loadBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        Bundle extras = new Bundle();
        // The collapsible extra set to bottom requests a banner that collapses toward the bottom
        // edge.
        extras.putString("collapsible", "bottom");
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        // The view is added to the container before loading, so it is in the hierarchy when the ad
        // arrives.
        binding.bannerContainer.addView(adView);

        adView.loadAd(adRequest);

    }

    /**
     * Width source depends on API level: on API 30 and above, the container's width is used, or
     * the window bounds if the container is not laid out yet; below API 30, the display width is
     * always used. The pixel width is then converted to dp for the adaptive size.
     */
    private AdSize getAdSize() {
        DisplayMetrics outMetrics = null;
        WindowMetrics windowMetrics = null;
        Rect bounds = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        } else {
            outMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }
        float widthPixels = binding.bannerContainer.getWidth();
        // If the ad hasn't been laid out, default to the full screen width.

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (widthPixels == 0f) {
                widthPixels = bounds.width();
            }
        } else {
            widthPixels = outMetrics.widthPixels;
        }

        float density = getResources().getDisplayMetrics().density;
        // Pixels divided by density give dp, and the cast truncates. For example, 1080 px at
        // density 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
