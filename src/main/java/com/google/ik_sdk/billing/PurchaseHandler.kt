/*
 * Tracks a completed purchase, then notifies the registered listener. Listener exceptions are
 * caught, but tracking exceptions reach the caller.
 */
package com.google.ik_sdk.billing

import ad.widget.show.BillingHelper
import com.dortalor.android.sdk.billing.dto.PurchaseInfo

internal suspend fun handlePurchase(productId: String, purchaseInfo: PurchaseInfo) {
    BillingHelper.INSTANCE.showLogD("whenProductPurchased") { "trackingIAP start" }
    BillingHelper.INSTANCE.trackingIAP(productId, purchaseInfo)
    runCatching {
        BillingHelper.INSTANCE.mListener?.onProductPurchased(productId, purchaseInfo)
    }
}
