/*
 * Handles a Firebase Remote Config update. Work happens only when sdk_data_o_lc is among the
 * updated keys. The stored default open-ad list is then cleared, replaced or left alone depending
 * on that value. time_call_open_default is set to the current time only when updateOpenDefaults
 * returns true.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.DeleteDefaultOpenJob
import com.google.ik_sdk.database.insertOpenAdsJob
import com.google.ik_sdk.h.SuspendPrefs
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoteConfigUpdateHandler(private val update: ConfigUpdate) {

    suspend operator fun invoke() {
        // Any exception, including one from the prefs write, is caught here and discarded, so
        // invoke never throws.
        runCatching {
            // Because && short-circuits, updateOpenDefaults runs only when this key changed.
            if (update.updatedKeys.contains("sdk_data_o_lc") && updateOpenDefaults()) {
                // Update last update time
                SuspendPrefs.putLongAsync("time_call_open_default", System.currentTimeMillis())
            }
        }
    }

    // Returns true only when a non-empty open list was read from remote config
    private suspend fun updateOpenDefaults(): Boolean {
        val openLoadConfig = RemoteConfigManager.remoteConfig
            ?.getString("sdk_data_o_lc")
            ?: ""

        // A missing remote config or value falls back to a blank string. Nothing is cleared or
        // stored, and the timestamp stays unchanged.
        if (openLoadConfig.isBlank()) {
            return false
        }

        // The trimmed value "empty" deletes the stored defaults but returns false, so the
        // timestamp is not refreshed.
        if (openLoadConfig.trim() == "empty") {
            // Clear open defaults
            AdConfigRepository.getInstance()?.let { repository ->
                withContext(Dispatchers.IO, DeleteDefaultOpenJob(repository, null) as suspend CoroutineScope.() -> Any?)
            }
            return false
        }

        // Insert open defaults
        val openAdsList = runCatching {
            // A parse error or a null result becomes an empty list instead of propagating.
            SDKDataHolder.getObjectSdk(
                openLoadConfig.trim(),
                object : TypeToken<ArrayList<IKSdkDataOpLocalDto>>() {}.type
            ) as ArrayList<IKSdkDataOpLocalDto>?
        }.getOrNull() ?: arrayListOf()

        // If the parsed list is empty, the existing stored defaults are kept.
        if (openAdsList.isEmpty()) {
            return false
        }

        AdConfigRepository.getInstance()?.let { repository ->
            withContext(Dispatchers.IO) {
                repository.insertOpenAdsJob(openAdsList)
            }
        }

        // This returns true even when AdConfigRepository.getInstance() is null and nothing was
        // inserted.
        return true
    }
}
