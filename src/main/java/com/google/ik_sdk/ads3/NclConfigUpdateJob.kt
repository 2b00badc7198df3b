/*
 * Acts on a Remote Config update only when "sdk_data_ncl" is among the updated keys. It then
 * parses that value and, if the parsed list has entries, replaces the stored data through
 * CustomNclReplaceAction on the IO dispatcher. Any exception becomes a failed Result.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.CustomNclReplaceAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles real-time updates to "sdk_data_ncl" from Firebase Remote Config.
 */
internal class NclConfigUpdateJob(private val update: ConfigUpdate) {

    suspend operator fun invoke(): Result<Unit> = runCatching {
        if (update.updatedKeys.contains("sdk_data_ncl")) {
            val remoteConfig = RemoteConfigManager.remoteConfig
            val json = remoteConfig?.getString("sdk_data_ncl")

            val dto = SDKDataHolder.getObject(json, IKSdkCustomNCLDto::class.java)

            // A null DTO or empty data list skips the write, so the stored NCL data stays as it
            // was.
            if (dto?.data?.isNotEmpty() == true) {
                // With no repository instance, the update is dropped and the Result is still a
                // success.
                AdConfigRepository.getInstance()?.let { repo ->
                    withContext(Dispatchers.IO, CustomNclReplaceAction(dto, repo, null) as suspend CoroutineScope.() -> Any?)
                }
            }
        }
    }
}
