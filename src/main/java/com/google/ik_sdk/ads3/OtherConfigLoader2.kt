/*
 * Reads "other_config_data" from Remote Config as a string-to-string JSON map, hands the map to
 * AdRegistry, then stores the raw string in preferences.
 */
package com.google.ik_sdk.ads3

import com.google.gson.Gson
import com.google.ik_sdk.h.SuspendPrefs
import java.lang.reflect.Type

internal class OtherConfigLoader2 {
    suspend fun load() {
        try {
            val firebaseConfig = RemoteConfigProvider.INSTANCE.invoke() as com.google.firebase.remoteconfig.FirebaseRemoteConfig?
            val other = firebaseConfig?.getString("other_config_data").orEmpty()
            // Gson returns null for an empty string; that null is still passed on.
            val otherMap = Gson().fromJson<HashMap<String, String>>(other, HashMap::class.java as Type)
            AdRegistry.setConfigValues(otherMap)
            SuspendPrefs.putStringAsync("other_config_data", other)
        } catch (_: Throwable) {
        }
    }
}
