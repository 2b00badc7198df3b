/*
 * Cache record for a store purchase. Its parsed view is built from the raw JSON the first time
 * purchaseData is read, and then kept.
 */
package com.dortalor.android.sdk.billing.dto

import org.json.JSONObject
import java.util.Date

/**
 * A purchase as kept in the purchase cache: the original JSON the store returned, its signature
 * and the product type ("inapp" or "subs"). purchaseData is parsed from responseData; it is null
 * when the JSON cannot be read.
 */
data class PurchaseInfo(
    val responseData: String?,
    val signature: String?,
    val productType: String?
) {
    val purchaseData: PurchaseData? by lazy { parse(responseData) }

    private fun parse(json: String?): PurchaseData? {
        if (json.isNullOrEmpty()) return null
        return runCatching {
            val o = JSONObject(json)
            // A missing or zero purchaseTime becomes a null Date rather than the epoch.
            val time = o.optLong("purchaseTime", 0L)
            // optString returns an empty string for a missing key, so takeIf turns absent fields
            // into null.
            PurchaseData(
                orderId = o.optString("orderId").takeIf { it.isNotEmpty() },
                packageName = o.optString("packageName").takeIf { it.isNotEmpty() },
                productId = o.optString("productId").takeIf { it.isNotEmpty() },
                purchaseTime = if (time != 0L) Date(time) else null,
                purchaseState = o.optInt("purchaseState", 0),
                developerPayload = o.optString("developerPayload").takeIf { it.isNotEmpty() },
                purchaseToken = o.optString("token", o.optString("purchaseToken")).takeIf { it.isNotEmpty() },
                autoRenewing = o.optBoolean("autoRenewing", false)
            )
        }.getOrNull()
    }
}
