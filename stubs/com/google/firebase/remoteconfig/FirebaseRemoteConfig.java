// Stand-in for Firebase Remote Config (not served here): values come from the JSON object file named by the system property remote.config.file (unset or missing: no fetched values), over the defaults given to setDefaultsAsync; Tasks are play-services-tasks ones.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;

import org.json.JSONException;
import org.json.JSONObject;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Remote Config without a server. fetchAndActivate reads the JSON object file named by the system
 * property {@code remote.config.file} (each member becomes a string value; nested objects and
 * arrays keep their JSON text) and makes it the active config; the task's result tells whether
 * any active value changed. A file that is not a JSON object fails the task with a
 * FirebaseRemoteConfigException. Reads fall back from the active values to the defaults, then to
 * "" / false. A config update listener, when added, is told (on the main looper) of the keys the
 * file changes compared with the active values; those values are activated before it is told.
 */
public final class FirebaseRemoteConfig {
    public static final String CONFIG_FILE_PROPERTY = "remote.config.file";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private final List<ConfigUpdateListener> updateListeners = new CopyOnWriteArrayList<>();
    /**
     * Stored but never read, so no fetch interval or timeout applies here, unlike Firebase, which
     * throttles fetches by the minimum fetch interval.
     */
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        // No FirebaseApp is needed here, unlike Firebase, whose getInstance throws when the
        // default app is not initialized.
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                values.put(entry.getKey(), new String((byte[]) value, StandardCharsets.UTF_8));
            } else if (value != null) {
                values.put(entry.getKey(), String.valueOf(value));
            }
        }
        synchronized (this) {
            this.defaults.clear();
            this.defaults.putAll(values);
        }
        return Tasks.forResult(null);
    }

    /** Reads the defaults from an XML resource of the running application. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = currentApplication();
        if (context == null) {
            return Tasks.forException(new FirebaseRemoteConfigException("No application context to read the defaults from."));
        }
        Map<String, String> values = DefaultsXmlParser.getDefaultsFromXml(context, resourceId);
        synchronized (this) {
            this.defaults.clear();
            this.defaults.putAll(values);
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched;
        try {
            fetched = readConfigFile();
        } catch (FirebaseRemoteConfigException e) {
            return Tasks.forException(e);
        }
        // Completes at once from the local file; an unset property or missing file gives an empty
        // map, so activation drops every earlier value, while a failed Firebase fetch leaves the
        // active config as it was.
        return Tasks.forResult(!activate(fetched).isEmpty());
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value != null) {
            return value;
        }
        value = defaults.get(key);
        return value != null ? value : "";
    }

    public synchronized boolean getBoolean(String key) {
        Boolean value = asBoolean(active.get(key));
        if (value == null) {
            value = asBoolean(defaults.get(key));
        }
        return value != null && value;
    }

    /** Every key of the defaults and the fetched values, each with its value and source. */
    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : defaults.entrySet()) {
            all.put(entry.getKey(), new Value(entry.getValue(), VALUE_SOURCE_DEFAULT));
        }
        for (Map.Entry<String, String> entry : active.entrySet()) {
            all.put(entry.getKey(), new Value(entry.getValue(), VALUE_SOURCE_REMOTE));
        }
        return all;
    }

    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final class Value implements FirebaseRemoteConfigValue {
        private final String value;
        private final int source;

        Value(String value, int source) {
            this.value = value;
            this.source = source;
        }

        @Override
        public String asString() {
            return value;
        }

        @Override
        public int getSource() {
            return source;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Returns nothing, unlike Firebase, which returns a registration that removes the listener.
     */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        updateListeners.add(listener);
        Handler main = new Handler(Looper.getMainLooper());
        Map<String, String> fetched;
        try {
            fetched = readConfigFile();
        } catch (FirebaseRemoteConfigException e) {
            main.post(() -> listener.onError(e));
            return;
        }
        // Activated here, and only once when the listener is added; Firebase keeps listening for
        // updates and leaves activation to the app.
        Set<String> changed = activate(fetched);
        if (!changed.isEmpty()) {
            ConfigUpdate update = new ConfigUpdate(changed);
            main.post(() -> listener.onUpdate(update));
        }
    }

    /** Makes the fetched values the active ones and returns the keys whose value changed. */
    private synchronized Set<String> activate(Map<String, String> fetched) {
        Set<String> changed = new HashSet<>();
        for (Map.Entry<String, String> entry : fetched.entrySet()) {
            if (!Objects.equals(active.get(entry.getKey()), entry.getValue())) {
                changed.add(entry.getKey());
            }
        }
        for (String key : active.keySet()) {
            if (!fetched.containsKey(key)) {
                changed.add(key);
            }
        }
        active.clear();
        active.putAll(fetched);
        return Collections.unmodifiableSet(changed);
    }

    private static Map<String, String> readConfigFile() throws FirebaseRemoteConfigException {
        Map<String, String> values = new HashMap<>();
        String path = System.getProperty(CONFIG_FILE_PROPERTY);
        if (path == null || path.trim().isEmpty()) {
            return values;
        }
        File file = new File(path.trim());
        if (!file.isFile()) {
            return values;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.get(key);
                if (value != JSONObject.NULL) {
                    values.put(key, String.valueOf(value));
                }
            }
        } catch (IOException | JSONException e) {
            throw new FirebaseRemoteConfigException("Could not read the config file " + file + ": " + e.getMessage());
        }
        return values;
    }

    private static Boolean asBoolean(String value) {
        if (value == null) {
            return null;
        }
        // Only these words count here, unlike Firebase, which also reads t and y as true and f, n
        // and an empty string as false.
        switch (value.trim().toLowerCase(java.util.Locale.ROOT)) {
            case "true":
            case "1":
            case "yes":
            case "on":
                return Boolean.TRUE;
            case "false":
            case "0":
            case "no":
            case "off":
                return Boolean.FALSE;
            default:
                return null;
        }
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
