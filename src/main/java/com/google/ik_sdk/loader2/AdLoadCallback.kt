/*
 * Guards one unit load so that at most one outcome leaves it. finish flips finished under a lock
 * that every callback of the same loader shares, and both result paths return early once finish
 * refuses.
 */
package com.google.ik_sdk.loader2

import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope

/**
 * One unit's load request: started with [start], which arms the load timeout, and finished once by
 * the network's result or by the timeout, whichever comes first. A loaded ad is cached in the
 * loader before the listener hears of it; a result after the timeout is dropped.
 */
class AdLoadCallback(
    val adUnitKey: String,
    val adUnit: IKAdUnitDto,
    @Volatile var listener: AdLoadListener?
) {
    /**
     * 15 000 ms, that is 15 seconds, the same for every unit.
     */
    val timeout: Long = LOAD_TIMEOUT_MS

    @Volatile
    var finished = false

    @Volatile
    var timedOut = false

    /**
     * Reset by start, so the time is measured from the request rather than from construction.
     */
    var loadStartTime: Long = System.currentTimeMillis()

    private val lock = Any()

    fun start(loader: AdLoader2, screen: String) {
        loadStartTime = System.currentTimeMillis()
        loader.log("load start $screen unit p=${adUnit.adPriority}")
        CoroutineLauncher.launch(loader.loaderScope) {
            AdLoadTimeoutTask(this@AdLoadCallback, loader, loader.getAdType()).run(loader.loaderScope)
        }
    }

    /**
     * Synchronizing on the loader's scope object puts every AdLoadCallback of that loader under
     * one monitor, so the check and set of finished happen as one step.
     */
    private fun finish(loader: AdLoader2): Boolean = synchronized(loader.loaderScope) {
        if (finished || timedOut) return false
        finished = true
        true
    }

    fun onAdLoaded(loader: AdLoader2, scope: CoroutineScope, ad: IKSdkBaseLoadedAd<*>?, unitId: String) {
        if (!finish(loader)) return
        // A success is delivered in a coroutine on loaderScope after the ad is in the cache,
        // whereas a failure is delivered on the caller's thread.
        CoroutineLauncher.launch(loader.loaderScope) {
            if (ad != null) loader.cacheAd(ad)
            listener?.onAdLoaded(adUnitKey, ad)
            // Clearing the listener drops the reference once the outcome has been delivered.
            listener = null
        }
    }

    fun onAdLoadFail(loader: AdLoader2, error: IKAdError, unitId: String) {
        if (!finish(loader)) return
        loader.log("load fail $unitId $error")
        listener?.onAdLoadFail(adUnitKey, error)
        listener = null
    }

    companion object {
        const val LOAD_TIMEOUT_MS = 15_000L
    }
}
