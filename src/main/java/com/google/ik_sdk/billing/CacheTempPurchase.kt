/*
 * Checks whether a purchased product id is a subscription or a non-consumable in-app product, and
 * if so caches it as a temporary package. Each candidate list combines the configured ids, a
 * pending value and a JSON array read from AdRegistry config values. A match is stored in
 * ConsentSource.tempPackage and also written as JSON to billing prefs asynchronously.
 */
package com.google.ik_sdk.billing

import ad.widget.show.BillingConfigHolder
import com.google.gson.Gson
import com.google.ik_sdk.ads3.AdRegistry
import com.google.ik_sdk.utils.getPendingValue
import com.google.ik_sdk.h.BillSuspendPrefs
import com.dortalor.android.sdk.data.dto.pub.IKProductType
import com.dortalor.android.sdk.data.dto.pub.SdkTempIapPackageDto

/**
 * The outer Result is a success even when nothing matched and nothing was cached.
 */
internal suspend fun cacheTempPurchase(productId: String): Result<Unit> = runCatching {
    val removeAds = ArrayList<String>()
    val removeAllAds = ArrayList<String>()
    var tempPackageDto: SdkTempIapPackageDto? = null
    // Subscription ids are checked first; in-app ids only when no subscription matched.
    removeAllAds.addAll((BillingConfigHolder.get()?.configIAPData()?.subscriptionIds ?: arrayListOf<String>()) as Collection<String>)
    // If the pending lookup throws, the subscription match is skipped, and control falls through
    // to the in-app check.
    runCatching {
        removeAllAds.addAll(getPendingValue("sdk_other_product_id_sub"))
        // A bad JSON config value only drops those extra ids; the match below still runs.
        runCatching {
            val json = AdRegistry.configValues["other_sub_id"]?.toString().orEmpty()
            Gson().fromJson<List<String>>(json, List::class.java)?.let { removeAllAds.addAll(it) }
        }
        // Example: if productId is "x" and "x" appears in any subscription source, the result is a
        // SUBS package stamped with the current time.
        if (removeAllAds.contains(productId)) {
            tempPackageDto = SdkTempIapPackageDto(
                productId = productId,
                productType = IKProductType.SUBS.value,
                timeCached = System.currentTimeMillis()
            )
        }
    }
    // This is also null when the subscription block threw before matching.
    if (tempPackageDto == null) {
        removeAds.addAll(
            (BillingConfigHolder.get()?.configIAPData()?.nonConsumableIds ?: arrayListOf<String>()) as Collection<String>
        )
        runCatching {
            removeAds.addAll(getPendingValue("sdk_other_product_id_in_app"))
            runCatching {
                val json = AdRegistry.configValues["other_pur_id"]?.toString().orEmpty()
                Gson().fromJson<List<String>>(json, List::class.java)?.let { removeAds.addAll(it) }
            }
            if (removeAds.contains(productId)) {
                tempPackageDto = SdkTempIapPackageDto(
                    productId = productId,
                    productType = IKProductType.INAPP.value,
                    timeCached = System.currentTimeMillis()
                )
            }
        }
    }
    // When neither list contains the id, nothing is persisted and the earlier tempPackage is kept.
    tempPackageDto?.let {
        ConsentSource.tempPackage = it
        val jsonCache = ConsentSource.gson.toJson(ConsentSource.tempPackage)
        BillSuspendPrefs.putBillStringAsync(
            "ik_temp_cache_purchase_history",
            jsonCache
        )
    }
}
