package com.google.ik_sdk.billing

import android.app.Activity
import ad.widget.show.BillingHelper
import ad.widget.show.PurchaseCallback

/**
 * Does nothing when BillingHelper.mBillingProcess is null; the callback is then never invoked.
 */
suspend fun Activity.launchPurchase(productId: String, callback: PurchaseCallback) {
    BillingHelper.mBillingProcess?.purchaseProduct(this, productId, SubscribeCallbackAdapter(callback))
}
