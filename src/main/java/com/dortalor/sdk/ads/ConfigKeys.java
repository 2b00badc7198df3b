/*
 * Holds the DataStore preferences key under which a base URL string is stored.
 */
package com.dortalor.sdk.ads;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class ConfigKeys {
    public static final Preferences.Key<String> BASE_URL_KEY = PreferencesKeys.stringKey("key_base_url");
}
