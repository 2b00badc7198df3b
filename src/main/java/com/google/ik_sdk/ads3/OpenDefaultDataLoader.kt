package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.DeleteDefaultOpenJob
import com.google.ik_sdk.database.insertOpenAdsJob
import com.google.ik_sdk.h.SuspendPrefs
import com.dortalor.android.sdk.core.OenDataLocalType
import com.dortalor.android.sdk.core.SDKDataHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the default "open" data list from Firebase Remote Config.
 *
 * If the remote config contains a non-blank list string:
 *  - If the value is the literal `"empty"` (trimmed), all stored default open
 *    entries are deleted from the cache instead.
 *  - Otherwise, parse the JSON into an `ArrayList`; if it is non-empty, insert it
 *    into the cache and store the time of this call.
 */
internal suspend fun RemoteConfigManager.loadOpenDefaultData() {
    try {
        // A missing config instance becomes an empty string and returns early without touching the
        // cache.
        val okList = remoteConfig?.getString("sdk_data_o_lc") ?: ""
        if (okList.isBlank()) return

        // The literal "empty" is a sentinel meaning clear the cache, distinct from a blank value,
        // which keeps it.
        if (okList.trim() == "empty") {
            // Delete all stored default open entries.
            AdConfigRepository.getInstance()?.let { repo ->
                withContext(Dispatchers.IO, DeleteDefaultOpenJob(repo, null) as suspend CoroutineScope.() -> Any?)
            }
            return
        }

        // Parse the JSON string into the dto list; a parse failure leaves it empty.
        val listData: ArrayList<*> = try {
            // Trimmed so surrounding whitespace does not break parsing; a null result also counts
            // as empty.
            SDKDataHolder.getObjectSdk<ArrayList<*>>(okList.trim(), OenDataLocalType().type)
                ?: ArrayList<Any?>()
        } catch (e: Throwable) {
            ArrayList<Any?>()
        }

        // An empty or unparseable list neither inserts nor updates the timestamp, leaving prior
        // entries in place.
        if (listData.isNotEmpty()) {
            AdConfigRepository.getInstance()?.let { repo ->
                withContext(Dispatchers.IO) {
                    repo.insertOpenAdsJob(listData as List<IKSdkDataOpLocalDto>)
                }
            }

            // Written even when no repository instance is available, so the time marks the fetch
            // rather than the insert.
            SuspendPrefs.putLongAsync("time_call_open_default", System.currentTimeMillis())
        }
    } catch (e: Throwable) {
        // Silent catch
    }
}
