/*
 * Reads the "sdk_data_mrec" Remote Config string on every call, without checking which keys
 * changed, converts it to an MREC DTO and saves it through the repository on the IO dispatcher,
 * catching any exception into the returned Result.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.SaveMrecSaver
import com.google.ik_sdk.database.AdConfigRepository
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MrecConfigLoader {

    suspend fun load(): Result<Unit> = runCatching {
        val json = RemoteConfigManager.remoteConfig?.getString("sdk_data_mrec")
        // A null DTO or a missing repository skips the save and still returns success.
        SDKDataHolder.getObjectSdk(json, IKSdkMRECDto::class.java)?.let { dto ->
            AdConfigRepository.getInstance()?.let { repo ->
                withContext(Dispatchers.IO, SaveMrecSaver(dto, repo, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
