/*
 * Follows the same write path as the startup open-data parse but is driven by a ConfigUpdate. It
 * reads from the live Remote Config only when "prod_data_open" is one of the updated keys. It
 * stores through ProdOpenReplaceAction on the IO dispatcher when the value parses to a non-empty
 * list.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.ProdOpenReplaceAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Responds to real-time updates of "prod_data_open".
 */
internal class ProdOpenUpdateJob(private val update: ConfigUpdate) {

    suspend operator fun invoke(): Result<Unit> = runCatching {
        // Updates for other keys return success without touching the repository.
        if (update.updatedKeys.contains("prod_data_open")) {
            val remoteConfig = RemoteConfigManager.remoteConfig
            val json = remoteConfig?.getString("prod_data_open")
            val dto = SDKDataHolder.getObject(json, IKSdkProdOpenDto::class.java)

            // A null remoteConfig or unparsable value leaves dto null here, so nothing is written.
            if (dto?.data?.isNotEmpty() == true) {
                AdConfigRepository.getInstance()?.let { repo ->
                    withContext(Dispatchers.IO, ProdOpenReplaceAction(dto, repo, null) as suspend CoroutineScope.() -> Any?)
                }
            }
        }
    }
}
