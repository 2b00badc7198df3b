package com.google.ik_sdk.billing

import android.app.Activity
import ad.widget.show.BillingHelper
import ad.widget.show.PurchaseListener

/**
 * Does nothing when BillingHelper has no billing process; the callback is then never invoked.
 */
suspend fun Activity.launchPurchase(productId: String, callback: PurchaseListener) {
    BillingHelper.INSTANCE.mBillingProcess?.startBillingFlow(this, productId, SubscribeCallbackAdapter(callback))
}
