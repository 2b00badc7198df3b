/*
 * Loads a list of adapters in parallel and reports one combined result to the listener. Each
 * adapter runs as its own async AdapterLoadTask sharing two counters. coroutineScope returns only
 * after every job finishes, and then the loaded counter decides success or failure.
 */
package com.google.ik_sdk.ads5

import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicInteger

internal class AdaptersLoadAllTask(
    private val adapters: List<IKAdapterDto>,
    private val listener: AdLoadListener2
) {
    suspend fun run() {
        val loadedCount = AtomicInteger(0)
        val requestCount = AtomicInteger(0)

        coroutineScope {
            val jobs = adapters.map { adapter ->
                async {
                    AdapterLoadTask(adapter, this@coroutineScope, loadedCount, requestCount).run()
                }
            }
            jobs.awaitAll()
        }

        // One loaded ad is enough: with three adapters of which one loaded, the count is 1 and
        // onAdLoaded fires; only zero gives NO_AD_FROM_SERVER.
        if (loadedCount.get() > 0) {
            AdManager.setLoading(false)
            listener.onAdLoaded()
            AdManager.trace("loadFirstAds", LoadInnerLoadedName.INSTANCE as () -> Any?)
        } else {
            AdManager.setLoading(false)
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            AdManager.trace("loadFirstAds", LoadInnerFailName.INSTANCE as () -> Any?)
        }
    }
}
