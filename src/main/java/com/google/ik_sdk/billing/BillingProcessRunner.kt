/*
 * Starts a product load on the shared billing process.
 */
package com.google.ik_sdk.billing

import ad.widget.show.BillingHelper
import ad.widget.show.PurchaseCallback

internal suspend fun BillingProcessRunner(
    productId: String,
    callback: PurchaseCallback
) {
    // When mBillingProcess is null the call is skipped and the callback is never wrapped.
    BillingHelper.INSTANCE.mBillingProcess?.loadProduct(
        productId, ProductDetailsCallback(callback)
    )
}
