/*
 * Takes the first-ad config string from remote config and turns it into an IKSdkFirstAdDto. If
 * that gives an object and a repository exists, it runs FirstAdSaver with both on the IO
 * dispatcher. Exceptions become a failed Result.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.FirstAdSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FirstAdConfigLoader {

    suspend fun load(): Result<Unit> =
        runCatching {
            val key = RemoteConfigManager.remoteConfig?.getString("sdk_data_first_config")
            val dto = SDKDataHolder.getObject(key, IKSdkFirstAdDto::class.java)

            dto?.let {
                val repository = AdConfigRepository.getInstance()
                if (repository != null) withContext(Dispatchers.IO, FirstAdSaver(it, repository, null) as suspend CoroutineScope.() -> Any?)
            }
        }
}
