/*
 * Starts a purchase flow for one product through the shared billing process, passing the listener
 * wrapped in an adapter.
 */
package com.google.ik_sdk.billing

import android.app.Activity
import ad.widget.show.BillingHelper
import ad.widget.show.PurchaseListener

class PurchaseFlowAction(
    private val activity: Activity,
    private val productId: String,
    private val productType: String,
    private val listener: PurchaseListener
) {
    suspend fun run() {
        // Returns without calling the listener when no billing process is set.
        val process = BillingHelper.INSTANCE.mBillingProcess ?: return
        process.launchPurchaseFlow(activity, productId, productType, BillingListenerAdapter(listener))
    }
}
