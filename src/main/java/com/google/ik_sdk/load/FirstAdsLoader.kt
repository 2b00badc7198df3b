package com.google.ik_sdk.load

import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicInteger

/**
 * Loads the given ad adapters in parallel.
 *
 * Each adapter is loaded in its own coroutine. Once all of them have finished, the
 * listener is told whether at least one ad was loaded.
 */
internal class FirstAdsLoader(
    private val adapters: List<IKAdapterDto>,
    private val listener: AdLoadListener2
) {

    /**
     * Returns only after every adapter coroutine finishes; if one throws, coroutineScope cancels
     * the rest and rethrows, and the listener gets no callback.
     */
    suspend fun load() = coroutineScope {
        // Atomic because the async children may update the counters from different threads.
        val loadedCount = AtomicInteger(0)
        val validAdaptersGlobal = AtomicInteger(0)

        val jobs = adapters.map { adapter ->
            async {
                loadFirstAdsSuspend(adapter, loadedCount, validAdaptersGlobal)
            }
        }

        // The listener is told only after all loads end, never as the first ad arrives.
        jobs.awaitAll()

        // One success is enough: with three adapters and one loaded, onAdLoaded is still called
        // once.
        if (loadedCount.get() > 0) {
            // Something was loaded successfully
            AdManager.isLoading = false
            listener.onAdLoaded()
            AdManager.logFlow("loadFirstAds") { "loadFirstAds loaded" }
        } else {
            // Ends the loading state and notifies the listener that no ads were received from the server.
            AdManager.isLoading = false
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            AdManager.logFlow("loadFirstAds") { "loadFirstAds failed: no ad from server" }
        }
    }
}
