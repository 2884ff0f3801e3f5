// Stand-in for the Google Mobile Ads SDK (AdMob): the status handed to
// OnInitializationCompleteListener. The app reads nothing from it.
package com.google.android.gms.ads.initialization;

/**
 * Declares no getAdapterStatusMap, which the real interface has.
 */
public interface InitializationStatus {
}
