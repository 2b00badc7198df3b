/*
 * Reads the reward product data from JSON and logs the parsed result as a remote-config event. If
 * the data has entries, it runs a replace action against the ad config repository on the IO
 * dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.ProdRewardReplaceAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * runCatching wraps every step, so a JSONException from a missing key comes back as a failed
 * Result instead of being thrown.
 */
suspend fun processProdRewardParse(json: JSONObject?) = runCatching {
    val dto = SDKDataHolder.getObject(
        json?.getString("prod_data_reward"),
        IKSdkProdRewardDto::class.java
    )
    RemoteConfigManager.reportRemoteEvent(
        "getDefaultXml",
        RewardConfigLog(dto)
    )
    val data = dto?.data
    // A null dto or empty data stops here after the event is already logged, so the repository is
    // left untouched.
    if (data.isNullOrEmpty() || dto == null) return@runCatching

    AdConfigRepository.getInstance()?.let { repository ->
        withContext(Dispatchers.IO, ProdRewardReplaceAction(dto, repository, null) as suspend CoroutineScope.() -> Any?)
    }
}
