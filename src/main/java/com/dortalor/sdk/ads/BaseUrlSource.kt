/*
 * Reads and writes the ad server base URL in the SDK's preferences DataStore. baseUrlFlow emits
 * the stored value each time the settings change.
 */
package com.dortalor.sdk.ads

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The base URL of the house-ad server as stored in the settings (key "key_base_url").
 */
object BaseUrlSource {

    /** The stored URL, or null when none was saved. Throws while the settings are not bound. */
    fun baseUrlFlow(): Flow<String?> =
        checkNotNull(SdkSettings.settingsValue) { "settings not initialized" }
            .data.map { it[ConfigKeys.BASE_URL_KEY] }

    suspend fun saveBaseUrl(url: String) {
        // With no settings bound, the save is skipped silently, unlike baseUrlFlow, which throws.
        SdkSettings.settingsValue?.edit { it[ConfigKeys.BASE_URL_KEY] = url }
    }
}
