/*
 * Decides whether any loaded IAP package matches a remove-ads product id and caches the answer
 * with its timestamp in ConsentSource.removeAds for three minutes. Candidate ids come from the IAP
 * config and from a pending value. The packages are loaded through IapPackageLoader on
 * Dispatchers.Default.
 */
package com.google.ik_sdk.billing

import ad.widget.show.BillingConfigHolder
import com.google.ik_sdk.utils.getPendingValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RemoveAdsProductChecker {

    suspend fun CoroutineScope.check(): Boolean {
        runCatching {
            val currentTime = System.currentTimeMillis()

            val isCacheValid = currentTime - ConsentSource.removeAds.first <= 3 * 60 * 1000
            // Here a result at most 180000 ms old is returned, and an older one triggers a
            // rebuild.
            if (isCacheValid) return ConsentSource.removeAds.second

            var productIds: MutableList<String> = arrayListOf()

            // init 1: configIAPData
            var productRemovedId: List<String>? =
                BillingConfigHolder.get()?.configIAPData()?.otherProductIds as List<String>?
            runCatching {
                productIds.addAll(productRemovedId ?: listOf())
            }.onFailure {
                // thử lại một lần sau 200ms
                delay(200)
                runCatching {
                    productIds.addAll(productRemovedId ?: listOf())
                }
            }

            // init 2: pending
            val otherIds = getPendingValue("sdk_other_product_id_will_remove_ads")
            runCatching {
                productIds.addAll(otherIds)
            }.onFailure {
                delay(200)
                runCatching {
                    productIds.addAll(otherIds)
                }
            }

            val allPackage = withContext(Dispatchers.Default) {
                IapPackageLoader().run {
                    this@withContext.load()
                }
            }

            // Any failure above skips this update, so the previously cached answer is returned
            // below.
            ConsentSource.removeAds = Pair(currentTime, allPackage.any { productIds.contains(it.productId) })
        }

        return ConsentSource.removeAds.second
    }
}
