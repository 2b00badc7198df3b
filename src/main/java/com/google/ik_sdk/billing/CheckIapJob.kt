/*
 * Runs one purchase-state check from start to end, each step waiting for the one before: collect
 * the configured ids and the owned packages, drop the ended ones, save the rest under the purchase
 * lock, refresh the remove-ads answer, then log and, when forced, notify the listener on the UI
 * scope.
 */
package com.google.ik_sdk.billing

import ad.widget.show.ProductCallback
import com.dortalor.android.sdk.data.dto.pub.IKProductType
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.google.ik_sdk.ads4.CoroutineLauncher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The body of AnalyticsTracker.checkIAP: the configured products (the app's purchase setup plus
 * the remote lists) that the billing caches hold as owned, less those whose order the SDK's user
 * billing records end, are saved as the owned packages; the remove-ads answer follows them. With
 * forceCheck the listener hears onBillingSuccess when some are owned, onBillingFail otherwise.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun checkIapJob(tracker: AnalyticsTracker, listener: ProductCallback?, forceCheck: Boolean) {
    val subIds = ArrayList<String>()
    val inAppIds = ArrayList<String>()
    val hasSubs = Ref.BooleanRef()
    val hasInApp = Ref.BooleanRef()
    val owned = ArrayList<SdkIapPackageDto>()
    // loadIapProductIds fills both id lists, both flags and owned in place; every later step reads
    // those results.
    loadIapProductIds(forceCheck, subIds, inAppIds, hasSubs, tracker, owned, hasInApp)
    tracker.showLogD("checkIAP", SubscriptionConfigLog(subIds))
    tracker.showLogD("checkIAP", PurchaseConfigLog(inAppIds))
    val ended = tracker.getRestoredPackages(inAppIds, subIds) as List<Any?>
    // removeAll with a set drops every owned entry equal to an ended package, repeated entries
    // included.
    owned.removeAll(ended.toSet())
    // The save runs under the purchase lock, wholly on the IO dispatcher.
    val resultList = withContext(Dispatchers.IO) { tracker.loadPurchases(owned, forceCheck) } as List<SdkIapPackageDto>
    // runCatching keeps a failure of the remove-ads refresh from stopping the log and the
    // listener's answer.
    runCatching { ConsentSource.INSTANCE.process() }
    // A flag stays true only while the saved list still holds a package of that type, e.g. owned
    // subscriptions that all ended leave hasSubs false.
    hasSubs.element = hasSubs.element && resultList.any { it.productType == "subscription" }
    hasInApp.element = hasInApp.element && resultList.any { it.productType == IKProductType.INAPP.value }
    if (resultList.isNotEmpty()) {
        tracker.showLogD("checkIAP", BillingSuccessTag.INSTANCE)
        if (forceCheck && listener != null) {
            CoroutineLauncher.launch(tracker.mBillingUiScope, BillingSuccessNotifier(listener, null) as suspend CoroutineScope.() -> Unit)
        }
    } else {
        tracker.showLogD("checkIAP", AdsStateLog(hasSubs, hasInApp, resultList))
        if (forceCheck && listener != null) {
            CoroutineLauncher.launch(tracker.mBillingUiScope, BillingFailCoroutine(listener, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
