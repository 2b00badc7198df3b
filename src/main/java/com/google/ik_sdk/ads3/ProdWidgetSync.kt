/*
 * Parses widget data from a JSON object and logs it. It replaces the stored widgets on the IO
 * dispatcher only when the parsed object has a non-empty data list and a repository exists.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.ProdWidgetReplaceAction
import com.google.ik_sdk.database.AdConfigRepository
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun prodWidgetSync(jSONObject: JSONObject?): Result<Unit> = runCatching {
    // A missing key makes getString throw, so the whole call returns a failed Result.
    val data = jSONObject?.getString("prod_data_widget")
    val widget = SDKDataHolder.getObject(data, IKSdkProdWidgetDto::class.java)
    RemoteConfigManager.logRemoteEvent("getDefaultXml", LogConfigWidget(widget))
    val items = widget?.data
    // A missing or empty data list skips the write entirely.
    if (!items.isNullOrEmpty() && widget != null) {
        val repository = AdConfigRepository.getInstance()
        if (repository != null) {
            withContext(Dispatchers.IO, ProdWidgetReplaceAction(widget, repository, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
