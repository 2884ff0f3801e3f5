/*
 * Registers for every activity's lifecycle and counts started activities, so it can tell when the
 * app returns to the foreground. On that transition, showAdIfAvailable clears the cached AppOpenAd
 * and shows it over the starting activity. Dismissal or a failure to show then requests the next
 * ad through fetchAd. fetchAd keeps at most one ad cached and one request in flight, guarded by
 * appOpenAd and isLoadingAd. A foreground return that finds no cached ad only starts a load, so
 * that return shows nothing.
 */
package com.melnedor.offlinetranslator.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.melnedor.offlinetranslator.helper.Constants;
import com.melnedor.offlinetranslator.sharedPreference.SharedPref;

/**
 * App-open ads. Made once by AppController; it keeps an app-open ad loaded and shows it over the
 * activity that starts when the app comes to the foreground (no started activity before), while
 * "removeads" is unset and Constants.mappopen holds.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = AppOpenManager.class.getSimpleName();

    private final Application myApplication;
    private AppOpenAd appOpenAd = null;
    private boolean isLoadingAd = false;
    private boolean isShowingAd = false;
    /**
     * Activities between onActivityStarted and onActivityStopped. The app is in the foreground
     * while it is above 0.
     */
    private int startedActivities = 0;
    /**
     * Set when an activity stops only to be made again (e.g. rotation), so its new instance
     * starting is not taken for the app coming to the foreground.
     */
    private boolean isChangingConfigurations = false;

    /**
     * Loading starts at construction so that an ad may be ready by the first foreground return.
     * With "removeads" set, no request is made here.
     */
    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        if (!adsRemoved()) {
            fetchAd();
        }
    }

    private boolean adsRemoved() {
        return SharedPref.getInstance(myApplication).getBooleanPref("removeads", false);
    }

    private void fetchAd() {
        // The early return keeps one cached ad and one request at a time. A call made while a load
        // is in flight is dropped, not queued.
        if (appOpenAd != null || isLoadingAd) {
            return;
        }
        isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(myApplication, myApplication.getString(R.string.admob_app_open_id), request,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        // Both load callbacks clear isLoadingAd. Without that, fetchAd would
                        // refuse every later request.
                        isLoadingAd = false;
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        isLoadingAd = false;
                        Log.d(TAG, "App open ad failed to load: " + loadAdError.getMessage());
                    }
                });
    }

    /**
     * Shows the loaded ad over the activity, or requests one for the next time when none is
     * loaded.
     */
    private void showAdIfAvailable(Activity activity) {
        // These checks run on each foreground return, so setting "removeads" or clearing
        // Constants.mappopen stops the ads without unregistering the callbacks.
        if (isShowingAd || adsRemoved() || !Constants.mappopen) {
            return;
        }
        if (appOpenAd == null) {
            fetchAd();
            return;
        }
        AppOpenAd ad = appOpenAd;
        // The cache is cleared before show because an app-open ad can be shown only once. The
        // callbacks below then fetch the next one.
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                isShowingAd = false;
                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                isShowingAd = false;
                Log.d(TAG, "App open ad failed to show: " + adError.getMessage());
                fetchAd();
            }
        });
        ad.show(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedActivities++;
        // Opening the app moves the count from 0 to 1 and shows an ad. Going from one screen to
        // another starts the new activity before the old one stops, so the count goes from 1 to 2
        // and nothing shows.
        if (startedActivities == 1 && !isChangingConfigurations) {
            showAdIfAvailable(activity);
        }
        // The flag is reset after every start, so the flag left by a rotation spares only the very
        // next start.
        isChangingConfigurations = false;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Read before the count drops. After a rotation the count falls to 0, and the recreated
        // activity brings it back to 1; this flag keeps that from counting as a foreground return.
        isChangingConfigurations = activity.isChangingConfigurations();
        startedActivities--;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
