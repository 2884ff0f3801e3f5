// Stand-in for the Google Mobile Ads SDK (AdMob),
// com.google.android.gms.ads.interstitial.InterstitialAd: load fills at once on the main looper;
// show logs the ad and, on the main looper, reports it shown and then dismissed at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The context and the request are ignored, and the load never fails, unlike the real
     * InterstitialAd.load.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("Ads", "Interstitial loaded: " + adUnitId);
            loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /**
     * Every call plays the events again, while a real interstitial is meant to be shown only once.
     */
    public void show(Activity activity) {
        Log.i("Ads", "Interstitial shown: " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
