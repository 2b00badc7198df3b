/*
 * Reacts to a remote config update, and only when purchase_user_ignore is among the changed keys.
 * It then parses that key's JSON into a list of UserBillingDetail and inserts a non-empty list
 * through the repository on the IO dispatcher. Errors outside the inner parse become a failed
 * Result.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.insertUserBillingJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PurchaseIgnoreUpdater(
    private val configUpdate: ConfigUpdate
) {
    suspend fun update(): Result<Unit> = runCatching {
        if (configUpdate.updatedKeys.contains("purchase_user_ignore")) {
            // A null remote config instance yields an empty string here, which the parse fallback
            // below absorbs.
            val raw = RemoteConfigManager.remoteConfig?.getString("purchase_user_ignore").orEmpty()
            // Malformed JSON or a null parse becomes an empty list, so bad config means no insert
            // rather than a failure.
            val parsed = try {
                val type = object : TypeToken<ArrayList<UserBillingDetail>>() {}.type
                Gson().fromJson<ArrayList<UserBillingDetail>>(raw, type) ?: arrayListOf()
            } catch (e: Exception) {
                arrayListOf()
            }
            
            if (parsed.isNotEmpty()) {
                AdConfigRepository.getInstance()?.let { repository ->
                    withContext(Dispatchers.IO) {
                        repository.insertUserBillingJob(parsed)
                    }
                }
            }
        }
    }
}
