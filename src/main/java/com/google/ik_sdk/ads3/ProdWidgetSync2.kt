/*
 * Loads the widget prod data from remote config and parses it. Only a result whose data list holds
 * entries is handed to the repository's replace action on the IO dispatcher. Thrown exceptions
 * come back as a failed Result rather than propagating.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.ProdWidgetReplaceAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun prodWidgetSync2(): Result<Unit> {
    return runCatching {
        // When remoteConfig is null, the parser receives null instead of the chain stopping here.
        RemoteConfigManager.remoteConfig
            ?.getString("prod_data_widget")
            .let {
                SDKDataHolder.getObject(it, IKSdkProdWidgetDto::class.java)
            }?.takeIf {
                // An empty or null list skips the replace and still returns success.
                !it.data.isNullOrEmpty()
            }?.let { value ->
                AdConfigRepository.getInstance()?.let {
                    withContext(Dispatchers.IO, ProdWidgetReplaceAction(value, it, null) as suspend CoroutineScope.() -> Any?)
                }
            }
    }
}
