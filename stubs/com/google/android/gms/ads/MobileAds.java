// Stand-in for the Google Mobile Ads SDK (AdMob), com.google.android.gms.ads.MobileAds: initialize
// logs that the SDK started and reports completion on the main looper. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i("Ads", "MobileAds initialized (stand-in)");
        // Completion always comes, with no adapters started; the real SDK reports each adapter's
        // state in the status.
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onInitializationComplete(new InitializationStatus() {
                }));
    }
}
