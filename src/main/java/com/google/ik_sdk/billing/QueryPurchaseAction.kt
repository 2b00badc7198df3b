package com.google.ik_sdk.billing

import ad.widget.show.BillingHolder
import ad.widget.show.PurchaseCallback

class QueryPurchaseAction(
    private val productId: String,
    private val listener: PurchaseCallback
) {
    suspend fun run() {
        // Does nothing when no billing process exists yet; the listener is not called then.
        val process = BillingHolder.mBillingProcess ?: return
        process.queryPurchase(productId, BillingCallbacks(listener))
    }
}
