/*
 * Applies a Remote Config update to the MREC settings. When "sdk_data_mrec" is among the updated
 * keys, its value is parsed into an MREC DTO and saved through the repository on the IO
 * dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveMrecSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateMrecSdkData(configUpdate: ConfigUpdate): Result<Unit> = runCatching {
    // When rc updated
    if (configUpdate.updatedKeys.contains("sdk_data_mrec")) {
        // A null remoteConfig passes null to the parser. A null DTO or a missing repository skips
        // the save, and the function still returns success.
        val mrecRemoteDataConfigJson = RemoteConfigManager.remoteConfig?.getString("sdk_data_mrec")
        val iksdkMrecDataModel = SDKDataHolder.getObjectSdk<IKSdkMRECDto?>(mrecRemoteDataConfigJson,
            IKSdkMRECDto::class.java)
        iksdkMrecDataModel?.let { data ->
            AdConfigRepository.getInstance()?.let { repo ->
                    withContext(Dispatchers.IO, SaveMrecSaver(data, repo, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
