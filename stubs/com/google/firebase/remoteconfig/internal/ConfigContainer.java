// Stand-in for Firebase Remote Config (not served here): a set of config values as a JSON object.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class ConfigContainer {
    /**
     * Only the configs are kept; Firebase's container also holds the fetch time and A/B
     * experiments.
     */
    private final JSONObject configs;

    private ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public JSONObject getConfigs() {
        return configs;
    }

    public static final class Builder {
        private final Map<String, String> configs = new HashMap<>();

        private Builder() {
        }

        public Builder replaceConfigsWith(Map<String, String> configs) {
            this.configs.clear();
            this.configs.putAll(configs);
            return this;
        }

        public ConfigContainer build() throws JSONException {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, String> entry : configs.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            return new ConfigContainer(json);
        }
    }
}
