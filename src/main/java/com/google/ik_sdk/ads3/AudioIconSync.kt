/*
 * Reads the audio icon data from remote config and parses it. When both the parsed object and the
 * repository exist, it saves the data on the IO dispatcher. Any exception is returned as a failed
 * Result instead of being thrown.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.SaveAudioIconsJob
import com.google.ik_sdk.database.AdConfigRepository
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun audioIconSync(): Result<Unit> = runCatching {
    val data = RemoteConfigManager.remoteConfig?.getString("sdk_data_adi")
    val objectSdk = SDKDataHolder.getObjectSdk(data, IKSdkAudioIconDto::class.java)
    if (objectSdk != null) {
        val repository = AdConfigRepository.getInstance()
        if (repository != null) {
            withContext(Dispatchers.IO, SaveAudioIconsJob(objectSdk, repository, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
