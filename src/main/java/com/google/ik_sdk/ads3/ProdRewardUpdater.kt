/*
 * Handles a Remote Config update by reparsing "prod_data_reward" when that key changed. A
 * non-empty reward list then replaces the stored one through the repository on the IO dispatcher.
 * Any exception ends the update silently.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.ProdRewardReplaceAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProdRewardUpdater(private val update: ConfigUpdate) {
    internal suspend fun update() {
        try {
            // Updates that don't touch this key do nothing.
            if ("prod_data_reward" in update.updatedKeys) {
                // A null shared instance passes null to getObject.
                val firebaseConfig = RemoteConfigManager.remoteConfig
                val dto = SDKDataHolder.instance.getObject(
                    firebaseConfig?.getString("prod_data_reward"),
                    IKSdkProdRewardDto::class.java,
                )
                // A null DTO or empty data keeps the stored rewards.
                if (!dto?.data.isNullOrEmpty() && dto != null) {
                    AdConfigRepository.getInstance()
                        ?.let { repo -> withContext(Dispatchers.IO, ProdRewardReplaceAction(dto, repo, null) as suspend CoroutineScope.() -> Any?) }
                }
            }
        } catch (_: Throwable) {
        }
    }
}
