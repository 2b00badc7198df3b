/*
 * Handles a remote config update, but only when the prod_data_widget key is among the changed
 * keys. It then reads and parses that value and runs a widget replace action against the ad config
 * repository on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.ProdWidgetReplaceAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * runCatching turns any exception thrown while reading or replacing into a failed Result for the
 * caller.
 */
suspend fun processProdWidgetUpdate(configUpdate: ConfigUpdate) = runCatching {
    if (configUpdate.updatedKeys.contains("prod_data_widget")) {
        val remoteConfig = RemoteConfigManager.remoteConfig
        val dto = SDKDataHolder.getObject(
            remoteConfig?.getString("prod_data_widget"),
            IKSdkProdWidgetDto::class.java
        )
        val data = dto?.data
        // Missing or empty data leaves the repository unchanged, and unlike the reward path no
        // event is logged.
        if (!data.isNullOrEmpty() && dto != null) {
            AdConfigRepository.getInstance()?.let { repository ->
                withContext(Dispatchers.IO, ProdWidgetReplaceAction(dto, repository, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
