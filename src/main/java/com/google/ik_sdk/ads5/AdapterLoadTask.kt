/*
 * Loads one ad adapter as a suspending step: it logs the adapter, then suspends until the callback
 * built around the coroutine's continuation resumes it. The callback goes to the network-specific
 * adapter chosen by the adapter's network value, and the shared counters pass through so the
 * caller can combine many results.
 */
package com.google.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger

internal class AdapterLoadTask(
    private val adapter: IKAdapterDto,
    private val scope: CoroutineScope,
    private val loadedCount: AtomicInteger,
    private val requestCount: AtomicInteger
) {
    suspend fun run() {
        AdManager.trace("loadFirstAds", ProcessAdapterLog(adapter))

        suspendCancellableCoroutine<Unit> { continuation ->
            val callback = FirstAdsLoadCallback(loadedCount, continuation, adapter, requestCount)
            
            when (adapter.adNetwork) {
                AdNetwork.AD_MOB.value -> {
                    AdManager.adMobAdapter().loadAd(scope, adapter, callback)
                }
                AdNetwork.AD_MANAGER.value -> {
                    AdManager.adManagerAdapter().loadAd(scope, adapter, callback)
                }
                AdNetwork.AD_IK.value -> {
                    // IK and MAX adapters come from nullable lazy values, so when a value is null
                    // no load is started here.
                    AdManager.ikAdapterLazy.value?.loadAd(scope, adapter, callback)
                }
                AdNetwork.AD_MAX.value -> {
                    AdManager.maxAdapterLazy.value?.loadAd(scope, adapter, callback)
                }
            }
        }
    }
}
