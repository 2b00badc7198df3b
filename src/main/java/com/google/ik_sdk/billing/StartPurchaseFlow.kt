/*
 * Starts a Google Play purchase for one product. It checks the billing connection and inputs,
 * registers the caller's listener and saves a purchase key. It then queries product details
 * asynchronously and launches the purchase from that callback. The Boolean result only says
 * whether the query was sent, while the purchase outcome arrives later through the listener or
 * reportError.
 */
package com.google.ik_sdk.billing

import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.ik_sdk.ads4.CoroutineLauncher
import ad.widget.show.BillingProcess
import com.google.ik_sdk.listener.BillingListener
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import java.util.UUID

suspend fun startPurchaseFlow(
    billingManager: BillingProcess,
    productId: String,
    productType: String,
    callback: BillingListener?,
    activity: Activity
): Boolean {
    // The product id is recorded before any check, so rejected calls still record it.
    billingManager.recordProductId(productId)

    if (!billingManager.isReady() || TextUtils.isEmpty(productId) || TextUtils.isEmpty(productType)) {
        // A disconnected client gets a reconnect attempt, but this call still fails with
        // BILLING_PRODUCT_NOT_FOUND and does not retry the purchase.
        if (!billingManager.isReady()) {
            billingManager.startConnection(null)
        }
        callback?.onBillingError(productId, IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND)
        return false
    }

    try {
        try {
            callback?.let { billingManager.listenerMap.put(productId, it) }
        } catch (t: Throwable) {
            // A failed listener registration does not stop the purchase
        }

        // Subscriptions keep the key "subs:id", while other types add a random UUID, e.g.
        // "inapp:coin:<uuid>", so each one-time purchase gets a distinct key.
        var purchaseKey = "$productType:$productId"
        if (productType != "subs") {
            purchaseKey = "$purchaseKey:${UUID.randomUUID()}"
        }
        billingManager.updateSavedKey(purchaseKey)
    } catch (e: Exception) {
        billingManager.reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
        return false
    }

    try {
        val queryProductDetailsParamsBuilder = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()
                )
            )

        billingManager.client
            ?.queryProductDetailsAsync(queryProductDetailsParamsBuilder.build()) { billingResult, list ->
                if (list.isNotEmpty()) {
                    billingManager.launchPurchase(activity, productType, list, callback)
                } else {
                    // With no product details returned, PendingPurchaseRemover runs for this
                    // productId on billingManager.scope before the failure is reported.
                    CoroutineLauncher.launch(billingManager.scope, PendingPurchaseRemover(billingManager, productId, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    billingManager.reportError(IKSdkBillingErrorCode.BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE, null)
                }
            }
        return true
    } catch (e: Exception) {
        billingManager.reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
        return false
    }
}
