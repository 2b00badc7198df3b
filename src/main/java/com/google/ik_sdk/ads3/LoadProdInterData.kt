/*
 * Saves a prod interstitial config from the given JSON to AdConfigRepository. It prefers the entry
 * named prod_data_inter_ plus the stored user property type, and otherwise falls back to
 * prod_data_inter. Each parse is logged, and errors are swallowed.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.h.SuspendPrefs
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import org.json.JSONObject

class LoadProdInterData(
    private val inputJson: JSONObject?
) {
    suspend fun load() {
        runCatching {
            val propertyType = SuspendPrefs.getStringAsync("iksdk_user_property_type")
            var dto: IKSdkProdInterDto? = null

            if (propertyType.isNotBlank()) {
                val key = "prod_data_inter_$propertyType"
                val jsonType = inputJson?.optString(key)
                dto = runCatching {
                    SDKDataHolder.getObject(jsonType, IKSdkProdInterDto::class.java)
                }.getOrNull()
                RemoteConfigManager.logRemoteEvent("getDefaultXml", ConfigInterAndMessage(propertyType, dto))
                // A type-specific config with null or empty data counts as missing, so the generic
                // entry is tried next.
                if (dto?.data.isNullOrEmpty()) dto = null
            }

            if (dto == null) {
                // getString throws when the key is absent, which ends the load without saving
                // anything.
                val json = inputJson?.getString("prod_data_inter")
                val parsed = SDKDataHolder.getObject(json, IKSdkProdInterDto::class.java)
                RemoteConfigManager.logRemoteEvent("getDefaultXml", ConfigInterStatusMessage(parsed))
                if (parsed?.data.isNullOrEmpty()) dto = null else dto = parsed
            }

            dto?.let { AdConfigRepository.getInstance()?.saveProdInterDto(it) }
        }
    }
}
