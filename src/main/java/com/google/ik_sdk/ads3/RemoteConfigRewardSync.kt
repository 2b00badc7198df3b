/*
 * Handles a remote config update. Only when the update lists the reward key does it read that
 * value, parse it with getObjectSdk and save it through the repository on the IO dispatcher. Any
 * exception is wrapped in a failed Result.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveRewardAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun remoteConfigRewardSync(update: ConfigUpdate): Result<Unit> {
    return runCatching {
        // An update without this key returns success without reading anything.
        if (update.updatedKeys.contains("sdk_data_reward")) {
            RemoteConfigManager.remoteConfig
                ?.getString("sdk_data_reward")
                .let {
                    // Unlike the prod syncs there is no emptiness filter, so any non-null parse
                    // result is saved.
                    SDKDataHolder.getObjectSdk(it, IKSdkRewardDto::class.java)
                }?.let { value ->
                    AdConfigRepository.getInstance()?.let {
                        withContext(Dispatchers.IO, SaveRewardAction(value, it, null) as suspend CoroutineScope.() -> Any?)
                    }
                }
        }
    }
}
