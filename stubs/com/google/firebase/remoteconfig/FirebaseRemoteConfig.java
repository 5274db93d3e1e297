/*
 * Replacement for Firebase Remote Config's client: the real one needs the maker's Firebase project
 * and calls Google's servers. In place of the console, fetchAndActivate activates the values
 * published in a local JSON file ({"key": "value", ...}) that the system property
 * "remoteconfig.file" names; with none named nothing is published and the defaults stay.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String PUBLISHED_FILE_PROPERTY = "remoteconfig.file";
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Ignores the settings, so no minimum fetch interval applies, whereas the real client
     * throttles fetches by it.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Activates the published values; the task's result tells whether any were activated. */
    public Task<Boolean> fetchAndActivate() {
        String file = System.getProperty(PUBLISHED_FILE_PROPERTY);
        if (file == null || file.isEmpty()) {
            active.clear();
            return Tasks.forResult(false);
        }
        Gson gson = new Gson();
        try (Reader reader = new FileReader(file)) {
            Map<String, Object> published = gson.fromJson(reader, new TypeToken<Map<String, Object>>() {
            }.getType());
            active.clear();
            for (Map.Entry<String, Object> e : published.entrySet()) {
                Object value = e.getValue();
                active.put(e.getKey(), value instanceof String ? (String) value : gson.toJson(value));
            }
            // True whenever the file holds any key, even values activated before; the real client
            // gives false when the fetched values were already active.
            return Tasks.forResult(!published.isEmpty());
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public String getString(String key) {
        if (active.containsKey(key)) {
            return active.get(key);
        }
        return defaults.containsKey(key) ? defaults.get(key) : "";
    }
}
