/*
 * Gathers subscription and one-time product ids from billing config, pending values and remote
 * config JSON, then records which of them the billing process reports as owned. Results go into
 * the caller's lists and boolean refs rather than being returned. Subscriptions are handled first,
 * then in-app ids. Owned items of both kinds land in the same subPackages list, tagged
 * "subscription" or "inapp". Only the in-app block's outcome becomes the returned Result.
 */
package com.google.ik_sdk.billing

import ad.widget.show.BillingConfigHolder
import com.google.gson.Gson
import com.google.ik_sdk.ads3.AdRegistry
import com.google.ik_sdk.utils.getPendingValue
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun loadIapProductIds(
    shouldFetch: Boolean,
    subIds: ArrayList<String>,
    inAppIds: ArrayList<String>,
    hasSubs: Ref.BooleanRef,
    tracker: AnalyticsTracker,
    subPackages: ArrayList<SdkIapPackageDto>,
    hasInApp: Ref.BooleanRef
): Result<Unit> {

    // Remote config may still be loading; check and wait up to three times
    if (shouldFetch) {
        // Each check re-reads configValues, so waiting stops as soon as values arrive, after at
        // most six seconds in total.
        if (AdRegistry.configValues.isEmpty()) delay(2000L)
        if (AdRegistry.configValues.isEmpty()) delay(2000L)
        if (AdRegistry.configValues.isEmpty()) delay(2000L)
    }

    val iapData = BillingConfigHolder.get()?.configIAPData()
    val subs = (iapData?.subscriptionIds ?: arrayListOf<String>()) as Collection<String>
    subIds.addAll(subs)

    // A failure here, such as getPendingValue throwing, leaves hasSubs unchanged and is not
    // reflected in the returned Result.
    runCatching {
        val listSub = getPendingValue("sdk_other_product_id_sub")
        subIds.addAll(listSub)
        // A missing key gives an empty string, and empty or malformed JSON adds nothing without
        // aborting the ownership check below.
        runCatching {
            val json = AdRegistry.configValues["other_sub_id"]?.toString() ?: ""
            val list = Gson().fromJson(json, MutableList::class.java) as? MutableList<String>
            list?.let { subIds.addAll(it) }
        }
        // The loop runs over a copy of all accumulated ids with duplicates kept, so an id listed
        // by several sources is added to subPackages more than once.
        val stable = ArrayList(subIds)
        val filtered = ArrayList<String>()
        for (sku in stable) {
            // A null mBillingProcess counts as not subscribed.
            if (tracker.mBillingProcess?.isSubscribed(sku) == true) filtered.add(sku)
        }
        filtered.forEach { subPackages.add(SdkIapPackageDto(it, "subscription")) }
        hasSubs.element = filtered.isNotEmpty()
    }

    val iap2 = BillingConfigHolder.get()?.configIAPData()
    val inApp = (iap2?.nonConsumableIds ?: arrayListOf<String>()) as Collection<String>
    inAppIds.addAll(inApp)

    // Any exception in this block, including from isPurchased, is returned as a failed Result
    // instead of being thrown.
    return runCatching {
        val listSub = getPendingValue("sdk_other_product_id_in_app")
        inAppIds.addAll(listSub)
        runCatching {
            val raw = AdRegistry.configValues["other_pur_id"]
            val json = raw?.toString() ?: ""
            val list = Gson().fromJson(json, MutableList::class.java) as? MutableList<String>
            list?.let { inAppIds.addAll(it) }
        }
        val stableInApp = ArrayList(inAppIds)
        val filtered = ArrayList<String>()
        for (sku in stableInApp) {
            if (tracker.mBillingProcess?.isPurchased(sku) == true) filtered.add(sku)
        }
        filtered.forEach { subPackages.add(SdkIapPackageDto(it, "inapp")) }
        hasInApp.element = filtered.isNotEmpty()
    }
}
