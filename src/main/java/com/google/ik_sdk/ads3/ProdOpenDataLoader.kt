/*
 * Reads the prod_data_open Remote Config value and parses it into an IKSdkProdOpenDto. When the
 * dto carries data, it runs ProdOpenReplaceAction against AdConfigRepository on the IO dispatcher.
 * runCatching drops any failure, so the existing stored data stays in place.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.ProdOpenReplaceAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Parses prod_data_open from Remote Config and triggers the prod-open replace.
internal class ProdOpenDataLoader {
    suspend fun load() {
        runCatching {
            val rc = RemoteConfigManager.remoteConfig
            val prodOpenStr = rc?.getString("prod_data_open")
            val prodOpenDto = SDKDataHolder.getObject(
                prodOpenStr,
                IKSdkProdOpenDto::class.java
            )
            // Both a non-null dto and non-empty data are required; null or empty data skips the
            // replace.
            if (!prodOpenDto?.data.isNullOrEmpty() && prodOpenDto != null) {
                AdConfigRepository.getInstance()?.let { dao ->
                    withContext(Dispatchers.IO, ProdOpenReplaceAction(prodOpenDto, dao, null) as suspend CoroutineScope.() -> Any?)
                }
            }
        }
    }
}
