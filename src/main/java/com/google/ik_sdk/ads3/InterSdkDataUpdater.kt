/*
 * Reacts to a Firebase Remote Config update. Only when "sdk_data_inter" is among the updated keys
 * does it read that value, parse it into an inter DTO and save it through the repository on the IO
 * dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveInterSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Exceptions from reading, parsing or saving come back as a failed Result instead of being thrown.
 */
suspend fun updateInterSdkData(configUpdate: ConfigUpdate): Result<Unit> = runCatching {
    // When rc updated
    if (configUpdate.updatedKeys.contains("sdk_data_inter")) {
        val interRemoteDataConfigJson = RemoteConfigManager.remoteConfig?.getString("sdk_data_inter")
        val iksdkBannerDataModel = SDKDataHolder.getObjectSdk<IKSdkInterDto?>(interRemoteDataConfigJson,
            IKSdkInterDto::class.java)
        iksdkBannerDataModel?.let { data ->
            AdConfigRepository.getInstance()?.let { repo ->
                    withContext(Dispatchers.IO, SaveInterSaver(data, repo, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
