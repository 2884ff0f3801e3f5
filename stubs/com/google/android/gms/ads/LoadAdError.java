// Stand-in for the Google Mobile Ads SDK (AdMob), com.google.android.gms.ads.LoadAdError: the
// failure of an ad request. The stand-in's requests always fill, so none is ever made.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
