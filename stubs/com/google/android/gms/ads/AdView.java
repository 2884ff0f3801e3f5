// Stand-in for the Google Mobile Ads SDK (AdMob), com.google.android.gms.ads.AdView: a banner
// view. loadAd fills at once on the main looper with a plain banner of the set size, a text that
// says it is an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * There is no check that the ad unit id and the size were set, unlike the real AdView, which
     * throws IllegalStateException; here a null size fails later, on the main looper.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView banner = new TextView(getContext());
            banner.setText("Ad (banner " + adSize.getWidth() + "x" + adSize.getHeight() + ")");
            banner.setGravity(Gravity.CENTER);
            banner.setTextColor(Color.BLACK);
            banner.setBackgroundColor(Color.parseColor("#FFE082"));
            removeAllViews();
            addView(banner, new LayoutParams(adSize.getWidthInPixels(getContext()),
                    adSize.getHeightInPixels(getContext())));
            Log.i("Ads", "Banner loaded: " + adUnitId);
        });
    }
}
