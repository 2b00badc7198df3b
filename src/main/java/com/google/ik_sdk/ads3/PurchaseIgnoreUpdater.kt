package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.InsertUserBillingJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PurchaseIgnoreUpdater(
    private val configUpdate: ConfigUpdate
) {
    suspend fun update(): Result<Unit> = runCatching {
        // Only acts when this key is among the keys changed in the update.
        if (configUpdate.updatedKeys.contains("purchase_user_ignore")) {
            val raw = ConfigHolder.remoteConfig?.getString("purchase_user_ignore").orEmpty()
            // Malformed JSON, or JSON that parses to null, becomes an empty list, so bad config
            // never throws here.
            val parsed = try {
                val type = object : TypeToken<ArrayList<String>>() {}.type
                Gson().fromJson<ArrayList<String>>(raw, type) ?: arrayListOf()
            } catch (e: Exception) {
                arrayListOf()
            }
            
            // An empty list writes nothing.
            if (parsed.isNotEmpty()) {
                AdConfigRepository.getInstance()?.let { repository ->
                    withContext(Dispatchers.IO) {
                        InsertUserBillingJob(repository, parsed).run()
                    }
                }
            }
        }
    }
}
