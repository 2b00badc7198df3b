/*
 * Reads the reward prod data string from remote config and parses it. When the parsed data list is
 * non-empty, it replaces the stored reward data through the repository on the IO dispatcher.
 * Exceptions are returned as a failed Result.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.ProdRewardReplaceAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun prodRewardSync(): Result<Unit> {
    return runCatching {
        // `.let` rather than `?.let` means a null remoteConfig still reaches the parser, with null
        // as input.
        RemoteConfigManager.remoteConfig
            ?.getString("prod_data_reward")
            .let {
                SDKDataHolder.getObject(it, IKSdkProdRewardDto::class.java)
            }?.takeIf {
                // Null or empty data writes nothing, yet the Result is still a success.
                !it.data.isNullOrEmpty()
            }?.let { value ->
                AdConfigRepository.getInstance()?.let {
                    withContext(Dispatchers.IO, ProdRewardReplaceAction(value, it, null) as suspend CoroutineScope.() -> Any?)
                }
            }
    }
}
