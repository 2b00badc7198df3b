/*
 * Reads "prod_data_open" from the given JSON object, parses it, and reports it. When the parsed
 * list has entries, it replaces the stored open data on the IO dispatcher. Errors become a failed
 * Result.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.database.ProdOpenReplaceAction
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Parses "prod_data_open" and stores the open ad data it contains.
 */
internal class ProdOpenDataJob(private val openData: JSONObject?) {

    suspend operator fun invoke(): Result<Unit> = runCatching {
        // A null openData gives a null json; a missing key makes getString throw, and runCatching
        // turns that into a failure.
        val json = openData?.getString("prod_data_open")
        val dto = SDKDataHolder.getObject(json, IKSdkProdOpenDto::class.java)

        // The report goes out even when dto is null or empty.
        RemoteConfigManager.reportRemoteEvent("getDefaultXml", OpenConfigLog(dto))

        if (dto?.data?.isNotEmpty() == true) {
            AdConfigRepository.getInstance()?.let { repo ->
                withContext(Dispatchers.IO, ProdOpenReplaceAction(dto, repo, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
