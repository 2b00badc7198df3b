package com.google.ik_sdk.ads3

import com.google.gson.Gson
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.h.SuspendPrefs
import org.json.JSONObject

internal class OtherConfigLoader(private val json: JSONObject?) {

    // Parsing and saving failures are reported in the inner result; only reading and logging fail the outer one.
    suspend fun load(): Result<Result<Unit>> = runCatching {
        // A missing key makes getString throw and fails the outer result. A null json gives an
        // empty string, whose parse and save failures stay in the inner result.
        val disabledAds = json?.getString("other_config_data").orEmpty()
        AdLogger.log("IKRemoteDataManager_") { "----- $disabledAds" }
        runCatching {
            AdRegistry.setConfigValues(Gson().fromJson<HashMap<String, Boolean>>(disabledAds, HashMap::class.java))
            SuspendPrefs.putStringAsync("other_config_data", disabledAds)
        }
    }
}
