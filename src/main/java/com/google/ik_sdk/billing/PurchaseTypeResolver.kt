/*
 * Returns "subs" when the billing's sku type contains "subs", or otherwise when the JSON has an
 * autoRenewing field, and "inapp" in every other case, including null JSON.
 */
package com.google.ik_sdk.billing

import ad.widget.show.BillingProcess
import android.text.TextUtils
import org.json.JSONObject

internal suspend fun resolvePurchaseType(
    billing: BillingProcess,
    productId: JSONObject?
): String {
    val skuType = BillingProcess.getSkuType(billing)
    return if (TextUtils.isEmpty(skuType) || !skuType.contains("subs")) {
        if (productId != null && productId.has("autoRenewing")) "subs" else "inapp"
    } else {
        "subs"
    }
}
