/*
 * Follows the same flow as the backup loader, but for reward settings. It reads sdk_data_reward
 * from the JSON, parses it with getObjectSdk and reports the result. It runs SaveRewardAction on
 * the IO dispatcher when both a DTO and a repository exist.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.SaveRewardAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class RewardConfigLoader(private val configJson: JSONObject?) {

    suspend fun load(): Result<Unit> =
        runCatching {
            val j = configJson?.getString("sdk_data_reward")
            // There is no local catch here, so if parsing throws, the event is not reported and
            // the Result fails.
            val rewardDto = SDKDataHolder.getObjectSdk(j, IKSdkRewardDto::class.java)

            RemoteConfigManager.reportRemoteEvent("getDefaultXml", LogSdkReward(rewardDto))

            rewardDto?.let {
                val repository = AdConfigRepository.getInstance()
                if (repository != null) withContext(Dispatchers.IO, SaveRewardAction(it, repository, null) as suspend CoroutineScope.() -> Any?)
            }
        }
}
