package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig, which no registry serves here: the values
 * are held in memory in this process (set with {@link #setDefaultsAsync}); a fetch has no server to
 * ask, so it succeeds with them, and activating makes them the values read.
 */
public final class FirebaseRemoteConfig {

    /** What getString answers for a key with no value, as the real one does. */
    private static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /** Sets values (how values get into this in-memory config). */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            fetched.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** Makes the fetched values the active ones; true if that changed anything. */
    public synchronized boolean activateFetched() {
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return changed;
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(activateFetched());
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }
}
