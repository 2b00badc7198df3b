/*
 * Logs the start of the load for this adapter, then suspends the calling coroutine inside
 * suspendCancellableCoroutine while the loader for the adapter's network starts its load. The
 * continuation goes only to LoadFirstAdsCallback, together with both counters, so resuming the
 * coroutine is left to that callback or to cancellation.
 */
package com.google.ik_sdk.load

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun CoroutineScope.loadFirstAdsSuspend(
    initDto: IKAdapterDto,
    count: AtomicInteger,
    completionCount: AtomicInteger
) {
    AdManager.logEvent(
        "loadFirstAds",
        LoadFirstAdProcessLog(initDto)
    )

    suspendCancellableCoroutine<Unit> { cont ->
        val loadAdCallbackImpl = LoadFirstAdsCallback(count, cont, initDto, completionCount)
        // The network is matched against the AdNetwork values. If no value matches, or the
        // selected loader is null, no load starts.
        when (initDto.adNetwork) {
            // Here this is the receiver CoroutineScope, not the continuation.
            AdNetwork.AD_MOB.value -> AdManager.admobShower()?.load(this, initDto, loadAdCallbackImpl)
            AdNetwork.AD_MANAGER.value -> AdManager.managerShower()
                .load(this, initDto, loadAdCallbackImpl)

            AdNetwork.AD_MAX.value -> AdManager.adapterLoader()
                .value?.load(this, initDto, loadAdCallbackImpl)

            AdNetwork.AD_FAIR_BID.value -> AdManager.adLoadController()
                .value?.load(this, initDto, loadAdCallbackImpl)

            AdNetwork.AD_IK.value -> AdManager.customAd()
                ?.load(this, initDto, loadAdCallbackImpl)
        }
    }
}
