package com.google.ik_sdk.billing

import ad.widget.show.BillingHelper
import com.dortalor.android.sdk.billing.dto.PurchaseInfo

internal suspend fun handlePurchase(productId: String, purchaseInfo: PurchaseInfo) {
    BillingHelper.showLogD("whenProductPurchased") { "trackingIAP start" }
    // Tracking runs before the listener so it is recorded even if the listener throws.
    BillingHelper.trackingIAP(productId, purchaseInfo)
    // Listener failures are swallowed so they never propagate to the purchase flow.
    runCatching {
        BillingHelper.mListener?.onProductPurchased(productId, purchaseInfo)
    }
}
