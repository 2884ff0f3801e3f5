/*
 * Wraps one cached InterstitialAd per screen and reports its fate to an
 * AdmobInterstitialAdListener. callInterstitialAds starts a load unless an ad is cached or
 * mIsLoading is set. The load callback then either caches the ad and calls adLoaded, or calls
 * AdFailed. showInterstitialAds takes the cached ad out and shows it; on dismissal or a failure to
 * show, it calls adClosed and loads the next ad, so the cache refills after every show. The
 * listener may be null, and every callback checks it.
 */
package com.melnedor.offlinetranslator.ads;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;

/**
 * Interstitial ads for one screen. The screen's AdmobInterstitialAdListener hears when an ad
 * arrives, when it closes and when a request fails. Showing with no ad loaded reports adClosed at
 * once, so an action that waits for the ad is never held up.
 */
public class GoogleAds {
    private static final String TAG = GoogleAds.class.getSimpleName();

    private final Activity mActivity;
    private AdmobInterstitialAdListener mInterstitialAdListener;
    private InterstitialAd mInterstitialAd;
    /**
     * True while a request is out, so a second request (e.g. from onResume) does not start
     * another one.
     */
    private boolean mIsLoading = false;

    public GoogleAds(Activity activity) {
        mActivity = activity;
    }

    /**
     * Replaces any earlier listener. Callbacks read the field when they fire, so a load or show
     * already under way reports to the listener set at that moment.
     */
    public void setInterstitialAdListener(AdmobInterstitialAdListener listener) {
        mInterstitialAdListener = listener;
    }

    /**
     * Requests the screen's first interstitial, so one is ready for the first gated action.
     */
    public void initializeInterstitialAd() {
        callInterstitialAds(false);
    }

    /**
     * Requests an interstitial unless one is loaded or already on its way.
     */
    public void callInterstitialAds(boolean showWhenLoaded) {
        // A loaded ad is kept until it is shown, so calling this on every resume makes at most one
        // request.
        if (mInterstitialAd != null || mIsLoading) {
            return;
        }
        mIsLoading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(mActivity, mActivity.getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // mIsLoading is cleared on both outcomes, so after a failure the next call
                        // is free to try again.
                        mIsLoading = false;
                        mInterstitialAd = interstitialAd;
                        if (mInterstitialAdListener != null) {
                            mInterstitialAdListener.adLoaded();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, "Interstitial failed to load: " + loadAdError.getMessage());
                        mIsLoading = false;
                        mInterstitialAd = null;
                        if (mInterstitialAdListener != null) {
                            mInterstitialAdListener.AdFailed();
                        }
                    }
                });
    }

    /**
     * True from a successful load until showInterstitialAds takes the ad.
     */
    public boolean isInterstitialAdLoaded() {
        return mInterstitialAd != null;
    }

    /**
     * Shows the loaded interstitial; adClosed follows when the user closes it, and the next ad is
     * requested. With no ad loaded, adClosed is reported at once.
     */
    public void showInterstitialAds(boolean showWhenLoaded) {
        // With no ad cached, adClosed runs synchronously inside this call, so the listener's
        // follow-up work happens before this method returns.
        if (mInterstitialAd == null) {
            if (mInterstitialAdListener != null) {
                mInterstitialAdListener.adClosed();
            }
            return;
        }
        InterstitialAd interstitialAd = mInterstitialAd;
        // An interstitial can be shown once only.
        mInterstitialAd = null;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (mInterstitialAdListener != null) {
                    mInterstitialAdListener.adClosed();
                }
                // The request is made after adClosed, so the next ad loads while the screen
                // carries on.
                callInterstitialAds(false);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                Log.d(TAG, "Interstitial failed to show: " + adError.getMessage());
                // The waiting action goes on as if the ad had been closed.
                if (mInterstitialAdListener != null) {
                    mInterstitialAdListener.adClosed();
                }
                callInterstitialAds(false);
            }
        });
        interstitialAd.show(mActivity);
    }
}
