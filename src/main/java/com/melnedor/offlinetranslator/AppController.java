/*
 * Sets up process-wide state before any activity runs. It keeps the Application in a static field
 * for getInstance, registers a connectivity broadcast receiver, starts the Mobile Ads SDK together
 * with an app-open ad manager, and configures OneSignal. setConnectivityListener writes the static
 * listener field on ConnectivityReceiver, so the last caller replaces any earlier listener.
 */
package com.melnedor.offlinetranslator;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;
import com.melnedor.offlinetranslator.ads.AppOpenManager;
import com.melnedor.offlinetranslator.helper.ConnectivityReceiver;

public class AppController extends Application  {

    public static final String TAG = AppController.class.getSimpleName();

    private static AppController mInstance;

    static {
        // Runs once when the class loads, before any activity inflates layouts, so AppCompat can
        // load vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    private static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the rest of onCreate, so getInstance returns this object to anything that
        // runs afterwards. Before onCreate it returns null.
        mInstance = this;
        // Manifest-declared receivers no longer get CONNECTIVITY_ACTION, so it is registered here.
        registerReceiver(new ConnectivityReceiver(), new android.content.IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));

            // The completion callback is empty, so nothing here waits for ads initialization to
            // finish.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });
            // Held in a static field, so the manager lives as long as the process.
            appOpenManager = new AppOpenManager(this);

        // initWithContext comes first; the app ID and the other OneSignal settings are applied
        // after it.
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        OneSignal.unsubscribeWhenNotificationsAreDisabled(true);

        OneSignal.pauseInAppMessages(true);
        OneSignal.setLocationShared(false);
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so classes from secondary dex files can be
        // loaded by the time onCreate runs.
        MultiDex.install(this);
    }
}
