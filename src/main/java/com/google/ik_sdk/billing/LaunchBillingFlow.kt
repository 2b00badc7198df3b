package com.google.ik_sdk.billing

import android.app.Activity
import ad.widget.show.BillingHelper
import ad.widget.show.PurchaseListener

class LaunchBillingFlow(
    val activity: Activity,
    val productId: String,
    val callback: PurchaseListener
) {

    suspend fun launch() {
        // Does nothing when BillingHelper.INSTANCE.mBillingProcess is null; the listener is never called
        // then.
        BillingHelper.INSTANCE.mBillingProcess?.startBillingFlow(activity, productId, PurchaseListenerImpl(callback))
    }
}
