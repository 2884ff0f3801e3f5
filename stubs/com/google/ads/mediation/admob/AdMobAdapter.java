// Stand-in for the Google Mobile Ads SDK (AdMob), com.google.ads.mediation.admob.AdMobAdapter: the
// class that AdRequest.Builder.addNetworkExtrasBundle files AdMob's own extras under.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
