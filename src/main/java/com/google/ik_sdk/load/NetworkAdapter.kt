/*
 * Runs one network's load of an adapter config as a waterfall. loadAd drops units without an id,
 * sorts the rest by priority and, inside one launched coroutine, hands them one at a time to
 * requestUnit. requestUnit starts the subclass's requestAd and suspends until its listener
 * reports, so each unit's outcome is known before the next unit is tried. The first success ends
 * the pass with onAdLoaded; if every unit fails, only the last unit's error reaches the listener.
 */
package com.google.ik_sdk.load

import ad.widget.show.AppContextHolder
import android.content.Context
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

/**
 * The base of one network's full-screen adapter (TormeRa's): [requestAd] asks the network for one
 * ad unit; [loadAd] runs an adapter config's units from the highest priority down, one after
 * another, until one loads. The outcome goes to the listener once.
 */
abstract class NetworkAdapter(val adNetwork: AdNetwork) {

    /** True while this network's ad is on screen. */
    @Volatile
    var isShowingAd: Boolean = false

    fun log(message: String) {
        // Each network logs under its own tag, the prefix followed by adNetwork.value.
        AdLogger.log("IKAdapter_" + adNetwork.value) { message }
    }

    /** Requests one ad unit of this network; the outcome goes to [listener]. */
    abstract suspend fun requestAd(
        scope: CoroutineScope,
        context: Context,
        adUnitDto: IKAdUnitDto,
        adUnitId: String,
        screenName: String,
        index: Int,
        viewSize: IKSdkViewSize,
        isImmediate: Boolean,
        listener: AdLoadListener,
    )

    open fun loadAd(scope: CoroutineScope, adapterDto: IKAdapterDto, listener: AdLoadListener2?) {
        val context = AppContextHolder.getContext()
        // Without an app context nothing is launched, and the failure is reported at once on the
        // calling thread.
        if (context == null) {
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        // Units with a null or blank id are dropped, and a null priority counts as 0. The sort is
        // stable, so equal priorities keep their config order; priorities 2, null and 5 run as 5,
        // 2, null.
        val units = adapterDto.adData?.filter { !it.adUnitId.isNullOrBlank() }
            ?.sortedByDescending { it.adPriority ?: 0 }.orEmpty()
        if (units.isEmpty()) {
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        CoroutineLauncher.launch(scope) {
            // This value is never reported as it stands: units is not empty here, so at least one
            // failure replaces it before the loop can end.
            var lastError = IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
            for ((index, unit) in units.withIndex()) {
                log("loadAd unit p=${unit.adPriority} (${index + 1}/${units.size})")
                // The adapter label goes in as the screen name, or an empty string when it has
                // none. index is the unit's 0-based place in the sorted list.
                val error = requestUnit(scope, context, unit, adapterDto.label ?: "", index)
                if (error == null) {
                    listener?.onAdLoaded()
                    return@launch
                }
                lastError = error
            }
            listener?.onAdLoadFail(lastError)
        }
    }

    /** Requests one unit and waits for its outcome: null when it loaded, else the error. */
    private suspend fun requestUnit(scope: CoroutineScope, context: Context, unit: IKAdUnitDto, label: String, index: Int): IKAdError? =
        suspendCancellableCoroutine { continuation ->
            val once = AtomicBoolean(false)
            val unitListener = object : AdLoadListener {
                override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd<*>?) {
                    // compareAndSet lets only the first callback resume the continuation; a second
                    // resume would throw IllegalStateException.
                    if (once.compareAndSet(false, true)) continuation.resume(null)
                }

                override fun onAdLoadFail(adNetwork: String, error: IKAdError) {
                    if (once.compareAndSet(false, true)) continuation.resume(error)
                }
            }
            // requestAd runs in its own coroutine, so requestUnit waits for the listener rather
            // than for requestAd to return.
            CoroutineLauncher.launch(scope) {
                requestAd(scope, context, unit, unit.adUnitId.orEmpty(), label, index, IKSdkViewSize(0, 0), false, unitListener)
            }
        }
}
