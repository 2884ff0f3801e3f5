// Stand-in for the Google Mobile Ads SDK (AdMob), com.google.android.gms.ads.AdLoader: loads native
// ads. A request fills at once on the main looper with a plain text ad (headline, body, call to
// action, advertiser) and a solid colour icon.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        onNativeAdLoadedListener = builder.onNativeAdLoadedListener;
    }

    /**
     * This always fills and ignores adRequest; the real loader fetches over the network and can
     * fail, reporting through an AdListener, which this builder cannot take.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeAd nativeAd = new NativeAd(
                    "Ad headline",
                    "Ad body text of the native ad for unit " + adUnitId,
                    "Open",
                    "Advertiser",
                    new NativeAd.Image(new ColorDrawable(Color.parseColor("#43A047"))));
            Log.i("Ads", "Native ad loaded: " + adUnitId);
            if (onNativeAdLoadedListener != null) {
                onNativeAdLoadedListener.onNativeAdLoaded(nativeAd);
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            this.onNativeAdLoadedListener = onNativeAdLoadedListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
