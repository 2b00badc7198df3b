/*
 * Saves a production interstitial config. It first tries a variant keyed by the stored user
 * property type and falls back to the generic "prod_data_inter" value, logging each parsed attempt
 * before saving.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.h.SuspendPrefs
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto

suspend fun loadProdInter() {
    try {
        val ltv = SuspendPrefs.getStringAsync("iksdk_user_property_type")
        // For a type of "vip", the key read is "prod_data_inter_vip", and a blank type skips
        // straight to the fallback.
        if (!ltv.isBlank()) {
            val localProdDataInterJson = RemoteConfigManager.remoteConfig?.getString("prod_data_inter_$ltv")
            val localProdInter = try {
                SDKDataHolder.getObject(localProdDataInterJson, IKSdkProdInterDto::class.java)
            } catch (_: Throwable) {
                null
            }
            RemoteConfigManager.logRemoteEvent("getDataRemoteConfig", InterConfigDataLog(ltv, localProdInter))
            if (localProdInter != null && !localProdInter.data.isNullOrEmpty()) {
                AdConfigRepository.getInstance()?.let { repo ->
                    repo.saveProdInterDto(localProdInter)
                }
                // Returning here skips the fallback, even when no repository instance exists.
                return
            }
        }

        val prodDataInterJson = RemoteConfigManager.remoteConfig?.getString("prod_data_inter")
        // Unlike the variant, a parse error here is not caught locally, so the outer catch ends
        // the load silently with nothing saved.
        val prodInter = SDKDataHolder.getObject(prodDataInterJson, IKSdkProdInterDto::class.java)
        RemoteConfigManager.logRemoteEvent("getDataRemoteConfig", InterConfigLog(prodInter))
        if (!prodInter?.data.isNullOrEmpty()) {
            prodInter?.let { dto ->
                AdConfigRepository.getInstance()?.let { repo ->
                    repo.saveProdInterDto(dto)
                }
            }
        }
    } catch (_: Throwable) {
    }
}
