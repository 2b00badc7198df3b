/*
 * Starts a Play Billing purchase: it checks readiness and inputs, registers the listener, records
 * a saved key, then queries product details asynchronously. The query result goes to
 * onProductDetails, which launches ProductPurchaseJob on the main dispatcher when details arrive,
 * or launches RemovePendingPurchaseJob and reports an error when none do.
 */
package com.google.ik_sdk.billing

import ad.widget.show.BillingProcess
import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.BillingListener
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Returns true once the details query is handed to the client, not when the purchase completes;
 * returns false when not ready, when an input is empty, or when setup throws.
 */
internal suspend fun ProductPurchaseLauncher(
    runner: BillingProcess,
    productId: String,
    productType: String,
    callback: BillingListener?,
    activity: Activity,
    uuid: String,
    flags: Int
): Boolean {
    if (!runner.isReady || TextUtils.isEmpty(productId) || TextUtils.isEmpty(productType)) {
        // A connection is started for a later attempt, but this call still reports
        // BILLING_PRODUCT_NOT_FOUND and fails.
        if (!runner.isReady) runner.startConnection(null)
        callback?.onBillingError(productId, IKSdkBillingErrorCode.BILLING_PRODUCT_NOT_FOUND)
        return false
    }

    try {
        // A failure to register the listener is swallowed by runCatching and does not stop the
        // purchase.
        runCatching { callback?.let { runner.listenerMap[productId] = it } }
        var savedKey = "$productType:$productId"
        // Example: an inapp product coins gives "inapp:coins:" plus a random UUID, while a subs
        // product pro stays "subs:pro".
        if (productType != "subs") {
            savedKey += ":" + UUID.randomUUID()
        }
        runner.updateSavedKey(savedKey)
    } catch (e: Exception) {
        runner.reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
        return false
    }

    try {
        val products = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder().setProductList(products)

        // If client is null no query is sent, yet the function still returns true.
        runner.client?.queryProductDetailsAsync(params.build()) { it, details ->
            onProductDetails(
                runner,
                activity,
                productType,
                uuid,
                flags,
                callback,
                productId,
                it,
                details
            )
        }
    } catch (e: Exception) {
        runner.reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
        return false
    }
    return true
}

private fun onProductDetails(
    runner: BillingProcess,
    activity: Activity,
    productType: String,
    uuid: String,
    flags: Int,
    callback: BillingListener?,
    productId: String,
    result: BillingResult,
    details: List<ProductDetails>
) {
    // Empty details means the product was not returned, so the purchase job is not started.
    if (details.isNotEmpty()) {
        CoroutineLauncher.launch(
            runner.scope,
            Dispatchers.Main,
            ProductPurchaseJob(details, runner, uuid, productType, flags, activity, callback, null) as suspend CoroutineScope.() -> Unit
        )
    } else {
        CoroutineLauncher.launch(runner.scope, RemovePendingPurchaseJob(runner, productId, null) as suspend CoroutineScope.() -> Unit)
        runner.reportError(
            IKSdkBillingErrorCode.BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE,
            null
        )
    }
}
