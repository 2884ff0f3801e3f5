/*
 * Runs the launch screen and its routing. It starts a remote config fetch whose result stores ad
 * settings in SharedPref and copies the banner, native and app-open flags into Constants for other
 * screens. On first launch ("isfirsttime" false) it goes straight to WelcomeActivity. Later
 * launches preload an interstitial unless ads are removed and reveal the Next button after 4.5
 * seconds. Next shows the interstitial, whose adClosed callback calls startMainActivity, or calls
 * it directly when ads are removed.
 */
package com.melnedor.offlinetranslator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ActivitySplashBinding;
import com.melnedor.offlinetranslator.ads.AdmobInterstitialAdListener;
import com.melnedor.offlinetranslator.ads.GoogleAds;
import com.melnedor.offlinetranslator.base.BaseActivity;
import com.melnedor.offlinetranslator.helper.Constants;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

public class Splash_Activity extends BaseActivity implements AdmobInterstitialAdListener {
    private ActivitySplashBinding binding;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private Context mContext;
    /**
     * Interstitial count from remote config; it becomes 2 whenever the fetched value is 0.
     */
    long mAdValue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);

        mContext = this;
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of zero means every launch fetches fresh values instead of
        // reusing cached ones.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .setFetchTimeoutInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        FetchConfigValue();

        mGoogleAds = new GoogleAds(this);
        mGoogleAds.setInterstitialAdListener(this);

        if (!SharedPref.getInstance(this).getBooleanPref("isfirsttime", false)) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
        } else {
            if (!SharedPref.getInstance(this).getBooleanPref("removeads", false)) {
                mGoogleAds.initializeInterstitialAd();
            }
            // The Handler posts to the looper of the thread running onCreate, so the button is
            // revealed on the UI thread after 4500 ms.
            new Handler().postDelayed(() -> {
                binding.progressIndicator.setVisibility(View.GONE);
                binding.btnNext.setVisibility(View.VISIBLE);
            }, 4500);

            binding.btnNext.setOnClickListener(view -> {
                if (!SharedPref.getInstance(this).getBooleanPref("removeads", false)) {
                    // From here, navigation continues only through the adClosed callback.
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startMainActivity();
                }
            });
        }
    }

    /**
     * Users who still see ads are routed to SubscriptionActivity with "from" set to 1, and
     * everyone else to MainActivity. The splash is finished either way, so back does not return to
     * it.
     */
    private void startMainActivity() {
        if (!SharedPref.getInstance(this).getBooleanPref("removeads", false)) {
            startActivity(new Intent(this, SubscriptionActivity.class).putExtra("from", 1));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void adClosed() {
        startMainActivity();
    }

    @Override
    public void AdFailed() {}

    @Override
    public void adLoaded() {}

    private void FetchConfigValue() {
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                // Runs whether or not the fetch succeeded, reading whatever values are active;
                // getLong yields 0 for a missing key, which the check below turns into 2.
                mAdValue = mFirebaseRemoteConfig.getLong("iSpeakInterstitial");

                boolean mbanner = mFirebaseRemoteConfig.getBoolean("iSpeakBanner");
                boolean mnative = mFirebaseRemoteConfig.getBoolean("iSpeakNative");
                boolean mappopen = mFirebaseRemoteConfig.getBoolean("iSpeakAppOpen");
                if (mAdValue == 0) {
                    mAdValue = 2;
                }
                SharedPref.getInstance(mContext).savePref("madcount", mAdValue);
                SharedPref.getInstance(mContext).savePref("mban", mbanner);
                SharedPref.getInstance(mContext).savePref("mnat", mnative);
                SharedPref.getInstance(mContext).savePref("appopen", mappopen);
                // Values are read back from SharedPref so that Constants matches what was just
                // saved.
                Constants.mbanner = SharedPref.getInstance(mContext).getBooleanPref("mban", false);
                Constants.mnative = SharedPref.getInstance(mContext).getBooleanPref("mnat", false);
                Constants.mappopen = SharedPref.getInstance(mContext).getBooleanPref("appopen", false);
            }
        });
    }
}
