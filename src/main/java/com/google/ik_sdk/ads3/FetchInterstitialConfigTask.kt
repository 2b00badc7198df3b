/*
 * Reads the reward config string from remote config, parses it into a reward model and saves it
 * through a repository action on the IO dispatcher, returning any failure as a Result.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.database.SaveRewardAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchInterstitialConfig(): Result<Unit> {
    return runCatching {
        val RewardModelNonRoot = SDKDataHolder.getObjectSdk(
            RemoteConfigManager.remoteConfig?.getString("sdk_data_reward"),
            IKSdkRewardDto::class.java
        )
        
        // Nothing is saved when parsing yields null or no repository instance exists.
        RewardModelNonRoot?.let { rewardModel ->
            ConfigRepository.getInstance()?.let {
                withContext(Dispatchers.IO, SaveRewardAction(rewardModel, it, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
