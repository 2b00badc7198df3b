package com.google.ik_sdk.billing

import ad.widget.show.BillingHelper
import ad.widget.show.ConfigHolder
import com.android.billingclient.api.BillingClient
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads4.PremiumChecker
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Returns early, only logging, when purchase data or orderId is missing or the order id lacks
 * "GPA".
 */
internal suspend fun CoroutineScope.iapTrackingJob(
    purchaseInfo: PurchaseInfo?,
    tracker: AnalyticsTracker,
    productId: String
) {
    val td = purchaseInfo?.purchaseData ?: run {
        tracker.showLogD("trackingIAP", EmptyPurchaseDataLog)
        return
    }
    val orderId = td.orderId ?: run {
        tracker.showLogD("trackingIAP", InvalidPurchaseDataLog)
        return
    }
    val upperOrderId = orderId.uppercase()?: run {
        tracker.showLogD("trackingIAP", InvalidPurchaseDataLog)
        return
    }

    // The match is case-insensitive because the order id was uppercased first.
    if (!upperOrderId.contains("GPA")) {
        tracker.showLogD("trackingIAP", InvalidPurchaseDataLog)
        return
    }

    // A purchase counts as in-app if its product type is INAPP, if configured in-app ids list
    // productId, or if the "sdk_other_product_id_in_app" list contains it.
    var isInApp =
        purchaseInfo.productType == BillingClient.ProductType.INAPP
    if (!isInApp) {
        val iap = ConfigHolder.getInstance()?.configIAPData()
        isInApp = iap?.inAppProductIds()?.contains(productId) == true
    }

    // A failure reading the extra id list is swallowed and leaves isInApp as it was.
    runCatching {
        if (!isInApp) {
            isInApp = PremiumChecker.getIdList("sdk_other_product_id_in_app").contains(productId)
        }
    }

    tracker.showLogD("trackingIAP", StartProcessPurchaseLog(isInApp))
    // Purchase handling is launched on IO and not awaited, so the product query below runs
    // alongside it.
    CoroutineLauncher.launchOn(this, Dispatchers.IO, PurchaseHandlerCoroutine(tracker, productId, purchaseInfo, isInApp))
    tracker.showLogD("trackingIAP", LogAdjustStart)
    // Subscriptions and in-app products are queried through different BillingHelper calls with
    // matching callbacks; any exception is swallowed.
    runCatching {
        if (!isInApp) {
            val cb = PurchaseTrackingCallback<Any?>(
                tracker,
                productId,
                purchaseInfo
            )
            BillingHelper.queryProductSuspend( productId, cb)
        } else {
            val cb = InAppTrackingCallback<SdkProductDetails>(
                tracker,
                productId,
                purchaseInfo
            )
            BillingHelper.queryProductIo(productId, cb)
        }
    }
    tracker.showLogD("trackingIAP", DoneLogMessage(productId))
}
