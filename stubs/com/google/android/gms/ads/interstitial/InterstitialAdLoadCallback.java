// Stand-in for the Google Mobile Ads SDK (AdMob),
// com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback: result of InterstitialAd.load.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
