/*
 * Loads one product through the shared billing process with the callback wrapped; without a
 * process, returns silently.
 */
package com.google.ik_sdk.billing

import ad.widget.show.BillingHelper
import ad.widget.show.PurchaseCallback

class QueryPurchaseAction(
    private val productId: String,
    private val listener: PurchaseCallback
) {
    suspend fun run() {
        val process = BillingHelper.INSTANCE.mBillingProcess ?: return
        process.loadProduct(productId, BillingCallbacks(listener))
    }
}
