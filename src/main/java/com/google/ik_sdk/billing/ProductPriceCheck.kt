/*
 * Serves product details for a key from the matching store's cache when the entry is still within
 * its time window and has a positive price. Otherwise it queries the billing process, whose
 * listener receives the storage and key.
 */
package com.google.ik_sdk.billing

import ad.widget.show.BillingProcess
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkProductPrice(
    subType: String,
    billing: BillingProcess,
    callback: ProductLoadCallback,
    cacheKey: String
) {
    // Any subType other than "inapp" uses the subscription store.
    val storage = if (subType == "inapp") {
        billing.inAppStore
    } else {
        billing.subsStore
    }
    // An entry of the wrong type becomes null and falls through to a fresh query.
    val cached = runCatching {
        storage.productCache[cacheKey] as Pair<*, *>?
    }.getOrNull()
    if (cached != null) {
        val ts = (cached.first as Number).toLong()
        val validSpan = withContext(Dispatchers.Default, ElapsedTimeCheck(ts, null) as suspend CoroutineScope.() -> Boolean)
        if (validSpan) {
            // The positive price only gates reuse; the whole cached list is delivered, zero-price
            // entries included.
            val details = (cached.second as List<SdkProductDetails>?)?.firstOrNull { it.priceValue > 0.0 }
            if (details != null) {
                BillingProcess.deliverProducts(
                    billing,
                    cached.second as List<SdkProductDetails>?,
                    callback
                )
                return
            }
        }
    }
    billing.queryProductDetails(
        cacheKey,
        subType,
        ProductDetailsCacheListener(callback, storage, cacheKey, billing)
    )
}
