// Stand-in for Firebase Remote Config, com.google.firebase.remoteconfig.FirebaseRemoteConfig: there
// is no server, so fetchAndActivate completes successfully with nothing new to activate, and every
// key reads as the static default (0 for a long, false for a boolean; the app sets no defaults).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static final long DEFAULT_VALUE_FOR_LONG = 0L;
    private static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings configSettings;

    private FirebaseRemoteConfig() {
    }

    /**
     * Needs no FirebaseApp here, while the real getInstance throws when the default FirebaseApp is
     * not initialized.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * The settings are kept but change nothing, since no fetch ever happens.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        configSettings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Result false: no fetched values were activated by this call.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public long getLong(String key) {
        return DEFAULT_VALUE_FOR_LONG;
    }

    public boolean getBoolean(String key) {
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }
}
