/*
 * Reads the interstitial settings string from remote config, converts it to an IKSdkInterDto
 * through SDKDataHolder, and hands the result to SaveInterSaver on the IO dispatcher. runCatching
 * turns any thrown exception into a failed Result rather than propagating it to the caller.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveInterSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InterstitialConfigLoader {
    suspend fun load(): Result<Unit> = runCatching {
        val raw = RemoteConfigManager.remoteConfig?.getString("sdk_data_inter")
        val data = SDKDataHolder.getObjectSdk(raw, IKSdkInterDto::class.java)
        
        // A null DTO or a missing repository instance skips the save, and the call still returns
        // success.
        if (data != null) {
            AdConfigRepository.getInstance()?.let { repository ->
                    withContext(Dispatchers.IO, SaveInterSaver(data, repository, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
