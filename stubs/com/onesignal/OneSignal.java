// Stand-in for the OneSignal push SDK, com.onesignal.OneSignal: no push service; it records the
// context, app id and settings that the app gives and logs each one.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    private static final String TAG = "OneSignal";

    private static Context appContext;
    private static String appId;
    private static boolean unsubscribeWhenNotificationsAreDisabled;
    private static boolean inAppMessagesPaused;
    private static boolean locationShared;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
        Log.i(TAG, "initWithContext");
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
        Log.i(TAG, "setAppId: " + newAppId);
    }

    public static void unsubscribeWhenNotificationsAreDisabled(boolean set) {
        unsubscribeWhenNotificationsAreDisabled = set;
        Log.i(TAG, "unsubscribeWhenNotificationsAreDisabled: " + set);
    }

    public static void pauseInAppMessages(boolean pause) {
        inAppMessagesPaused = pause;
        Log.i(TAG, "pauseInAppMessages: " + pause);
    }

    public static void setLocationShared(boolean enable) {
        locationShared = enable;
        Log.i(TAG, "setLocationShared: " + enable);
    }
}
