// Stand-in for the Google Mobile Ads SDK (AdMob), com.google.android.gms.ads.nativead.NativeAd: a
// native ad's assets as plain values (headline, body, call to action, advertiser, icon).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Concrete here, with a public constructor; the real NativeAd is abstract and comes from an
 * AdLoader.
 */
public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private final Image icon;

    public NativeAd(String headline, String body, String callToAction, String advertiser, Image icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.icon = icon;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public Image getIcon() {
        return icon;
    }

    /**
     * The real Image is abstract and also offers getUri and getScale.
     */
    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
