/*
 * Asks the shared billing process, when one is set, to query one product id and hands the results
 * to the given callback through ProductListCallback.
 */
package com.google.ik_sdk.billing

import ad.widget.show.BillingHelper
import ad.widget.show.PurchaseCallback
import kotlinx.coroutines.CoroutineScope

class BillingRequestLauncher(
    private val productId: String,
    private val listener: PurchaseCallback,
) {
    suspend fun CoroutineScope.launchRequest() {
        val helper = BillingHelper.INSTANCE.mBillingProcess
        helper?.queryProducts(productId, ProductListCallback(listener))
    }
}
