/*
 * Parses a JSON list of billing users from the purchase_user_ignore remote value with Gson. The
 * users are inserted through the repository on the IO dispatcher. Nothing is written when the list
 * is empty or unparsable, or when no repository exists.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import com.google.ik_sdk.database.insertUserBillingJob
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.database.AdConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun purchaseIgnoreSync(): Result<Unit> = runCatching {
    val json = RemoteConfigManager.remoteConfig?.getString("purchase_user_ignore") ?: ""
    // An unparsable value counts as an empty list.
    val listUser: ArrayList<UserBillingDetail> = try {
        // Gson returns null for an empty string, so the elvis fallback also covers an absent
        // remote value.
        Gson().fromJson<ArrayList<UserBillingDetail>>(json, object : TypeToken<ArrayList<UserBillingDetail>>() {}.type)
            ?: ArrayList()
    } catch (e: Exception) {
        ArrayList()
    }
    if (listUser.isNotEmpty()) {
        val repository = AdConfigRepository.getInstance()
        if (repository != null) {
            withContext(Dispatchers.IO) {
                repository.insertUserBillingJob(listUser)
            }
        }
    }
}
