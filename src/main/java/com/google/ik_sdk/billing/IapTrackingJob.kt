/*
 * Checks a completed purchase, decides whether it is a one-time product, and starts its tracking.
 * The purchase data must carry an order id containing "GPA", compared after uppercasing; otherwise
 * a log line is written and the function returns. The in-app decision falls back from the product
 * type to configured non-consumable ids and then to pending ids. The result is shared through a
 * BooleanRef with a coroutine launched on IO, and it selects which BillingHelper query runs with
 * its callback.
 */
package com.google.ik_sdk.billing

import ad.widget.show.BillingHelper
import ad.widget.show.BillingConfigHolder
import com.android.billingclient.api.BillingClient
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.utils.getPendingValue
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal suspend fun CoroutineScope.iapTrackingJob(
    purchaseInfo: PurchaseInfo?,
    tracker: AnalyticsTracker,
    productId: String
) {
    val td = purchaseInfo?.purchaseData ?: run {
        tracker.showLogD("trackingIAP", EmptyPurchaseDataLog.INSTANCE)
        return
    }
    val orderId = td.orderId ?: run {
        tracker.showLogD("trackingIAP", InvalidPurchaseDataLog.INSTANCE)
        return
    }
    val upperOrderId = orderId.uppercase()?: run {
        tracker.showLogD("trackingIAP", InvalidPurchaseDataLog.INSTANCE)
        return
    }

    // Because the id was uppercased, "gpa" in any letter case passes.
    if (!upperOrderId.contains("GPA")) {
        tracker.showLogD("trackingIAP", InvalidPurchaseDataLog.INSTANCE)
        return
    }

    var isInApp =
        purchaseInfo.productType == BillingClient.ProductType.INAPP
    if (!isInApp) {
        val iap = BillingConfigHolder.get()?.configIAPData()
        isInApp = iap?.nonConsumableIds?.contains(productId) == true
    }

    // If the pending-value lookup throws, the decision from the config check stands.
    runCatching {
        if (!isInApp) {
            isInApp = getPendingValue("sdk_other_product_id_in_app").contains(productId)
        }
    }

    val isInAppRef = Ref.BooleanRef().also { it.element = isInApp }
    tracker.showLogD("trackingIAP", StartProcessPurchaseLog(isInAppRef))
    // The handler is launched without waiting, so the product query below runs alongside it.
    CoroutineLauncher.launchOn(this, Dispatchers.IO, PurchaseHandlerCoroutine(tracker, productId, purchaseInfo, isInAppRef, null) as suspend CoroutineScope.() -> Unit)
    tracker.showLogD("trackingIAP", LogAdjustStart.INSTANCE)
    // Non-in-app ids use the async query and in-app ids use queryProductIo; exceptions from either
    // query are caught here and do not stop the final log.
    runCatching {
        if (!isInApp) {
            val cb = PurchaseTrackingCallback(
                tracker,
                productId,
                purchaseInfo
            )
            BillingHelper.queryProductAsync(productId, cb)
        } else {
            val cb = TrackingPurchaseCallback(
                tracker,
                productId,
                purchaseInfo
            )
            BillingHelper.queryProductIo(productId, cb)
        }
    }
    tracker.showLogD("trackingIAP", DoneLogMessage(productId))
}
