/*
 * Reacts to a remote config update: only when the update lists "sdk_data_first_config" does it
 * parse that value into a first-ad model and save it through a repository job on the IO
 * dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.database.FirstAdSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runOpenAdConfigTask(configUpdate: ConfigUpdate): Result<Unit> {
    return runCatching {
        // An update without this key returns a successful Result without reading or saving
        // anything.
        if (configUpdate.updatedKeys.contains("sdk_data_first_config")) {
            val firstAdModel = SDKDataHolder.getObject(
                RemoteConfigManager.remoteConfig?.getString("sdk_data_first_config"),
                IKSdkFirstAdDto::class.java
            )

            firstAdModel?.let { UnifyFirstAd ->
                ConfigRepository.getInstance()?.let {
                    withContext(Dispatchers.IO, FirstAdSaver(UnifyFirstAd, it, null) as suspend CoroutineScope.() -> Any?)
                }
            }
        }
    }
}
