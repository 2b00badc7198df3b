/*
 * Loads every enabled adapter whose label matches, all in parallel, and gives the listener one
 * combined result. After the premium check it asks the controller to preload, sorts the matching
 * adapters with AdapterPriorityComparator, and starts one SingleAdLoadJob per adapter, all sharing
 * one counter. It returns false only on the two early failures and true otherwise, even when no ad
 * loads.
 */
package com.google.ik_sdk.load

import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.loadAdsByLabel(
    listener: AdLoadListener2,
    label: String
): Boolean {
    if (!PremiumChecker.checkPremium()) {
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        return false
    }

    AdManager.controller.preloadAd()

    // With no ad config the function returns true without calling the listener and without looking
    // at any adapter.
    val remoteConfig = AdManager.controller.adConfig ?: return true
    val networkAdapter =
        remoteConfig.adapters?.filter { it.enable && it.label == label }?.sortedWith(
            AdapterPriorityComparator()
        )
    if (networkAdapter.isNullOrEmpty()) {
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
        return false
    }

    // Every job gets this same counter, and the jobs run concurrently, so it is atomic; its final
    // value picks the branch below.
    val count = AtomicInteger(0)
    val deferreds = networkAdapter.map { network ->
        async { SingleAdLoadJob(label, network, count).load(this) }
    }

    deferreds.awaitAll()

    // Auto refresh is turned off in both branches; with 3 adapters and a final count of 1, the
    // listener still gets onAdLoaded.
    if (count.get() > 0) {
        AdManager.controller.autoRefreshEnabled = false
        listener.onAdLoaded()
        AdManager.controller.logEvent("loadAdLabel", AdLoadedLog(label))
    } else {
        AdManager.controller.autoRefreshEnabled = false
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        AdManager.controller.logEvent("loadAdLabel", AdLoadFailLog(label))
    }

    return true
}
