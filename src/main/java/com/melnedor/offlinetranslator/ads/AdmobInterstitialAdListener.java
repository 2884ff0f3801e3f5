/*
 * Defines the callbacks GoogleAds makes to a screen when an interstitial loads, closes or is
 * missing, or fails to load.
 */
package com.melnedor.offlinetranslator.ads;

/**
 * Tells the screen that set it on GoogleAds what became of its interstitial: one arrived, one was
 * closed (or there was none to show, so the waiting action can go on), or a request failed.
 */
public interface AdmobInterstitialAdListener {
    void adLoaded();

    void adClosed();

    void AdFailed();
}
