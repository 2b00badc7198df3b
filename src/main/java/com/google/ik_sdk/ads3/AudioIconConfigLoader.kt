/*
 * Reads the "sdk_data_adi" Remote Config string when a config update names that key, converts it
 * to an audio icon DTO and saves it through the repository on the IO dispatcher. Any exception is
 * caught into the returned Result.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.SaveAudioIconsJob
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.database.AdConfigRepository
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AudioIconConfigLoader(private val update: ConfigUpdate) {

    suspend fun load(): Result<Unit> = runCatching {
        // Unrelated updates end here with success, and nothing is read or saved.
        if (!update.updatedKeys.contains("sdk_data_adi")) return@runCatching
        val json = RemoteConfigManager.remoteConfig?.getString("sdk_data_adi")
        // A null DTO or a missing repository skips the save and still yields success.
        SDKDataHolder.getObjectSdk(json, IKSdkAudioIconDto::class.java)?.let { dto ->
            AdConfigRepository.getInstance()?.let { repo ->
                withContext(Dispatchers.IO, SaveAudioIconsJob(dto, repo, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
