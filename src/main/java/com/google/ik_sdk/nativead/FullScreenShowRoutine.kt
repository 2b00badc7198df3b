/*
 * Picks the highest-ranked loaded native ad across networks and shows it full screen, all under a
 * shared mutex from NativeAdController. run gathers the loaded ads and falls back to a single
 * best-ad load when there are none. It then sorts them by priority, maps the winner's network to a
 * shower and hands that shower an AdObject tagged "native_full". Show events go to
 * loadCallbackHolder through ForwardingAdShowListener, while failures before the show go to
 * callback. The class is itself a suspend function of a scope, so it can be launched directly as a
 * coroutine block.
 */
package com.google.ik_sdk.nativead

import ad.widget.show.AdObject
import com.google.ik_sdk.listener.AdShowListener
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class FullScreenShowRoutine(
    private val callback: AdShowListener?,
    private val scope: CoroutineScope,
    private val placement: String,
    private val adView: IKWidgetAdViewCore,
    private val layout: IkmWidgetAdLayout,
    private val containerListener: WidgetAdListener,
    private val loadCallbackHolder: FullScreenAdListener,
) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        val mutex = NativeAdController.getMutex()
        // The lock is taken before any loading, so two routines cannot load and show at once. The
        // finally block below releases it on every exit, including the early returns and any
        // exception.
        mutex.lock()
        try {
            val loaded = NativeAdController.loadAdsFromAllNetworks()
            if (loaded.isEmpty()) {
                // The fallback runs on Dispatchers.Default and is tried only when no network had
                // an ad ready.
                val fallback = withContext(Dispatchers.Default) {
                    NativeAdLoader.loadBestAd()
                }
                if (fallback != null) loaded.add(fallback)
            }

            if (loaded.isEmpty()) {
                callback?.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
                return
            }

            // The sort is ascending, so the smallest adPriority wins and showPriority breaks ties:
            // of (2,0), (1,5) and (1,3), the ad (1,3) is chosen.
            val bestAd = loaded.sortedWith(compareBy<IKSdkBaseLoadedAd<*>>({ it.adPriority }, { it.showPriority })).firstOrNull()
            if (bestAd == null) {
                callback?.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
                return
            }

            val shower = when (bestAd.adNetwork) {
                AdNetwork.AD_MOB.value -> NativeAdController.adMobController
                AdNetwork.AD_MANAGER.value -> NativeAdController.adManagerNativeLoader
                else -> null
            }

            if (shower == null) {
                callback?.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
                return
            }

            // This job does nothing but wait one second. Joining it below keeps the mutex held
            // until about a second after showAd returns, so a following routine cannot take the
            // lock during that time.
            val retryJob = CoroutineLauncher.launch(scope) { delay(1_000L) }
            shower.showAd(
                scope = NativeAdController.scope,
                placement = placement,
                adView = adView,
                layout = layout,
                adObject = AdObject(
                    originAd = bestAd,
                    sdkAdData = SDKAdPriorityDto(bestAd.adNetwork, bestAd.adPriority, bestAd.showPriority),
                    placement = "native_full",
                ),
                listener = containerListener,
                showListener = ForwardingAdShowListener(loadCallbackHolder),
            )
            retryJob.join()
        } finally {
            mutex.unlock()
        }
    }

    /** The form WidgetAdShowListener launches it in (a coroutine block; the continuation is unused). */
    constructor(
        callback: AdShowListener?, scope: CoroutineScope, placement: String, adView: IKWidgetAdViewCore, layout: IkmWidgetAdLayout,
        containerListener: WidgetAdListener, loadCallbackHolder: FullScreenAdListener, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
    ) : this(callback, scope, placement, adView, layout, containerListener, loadCallbackHolder)

    /**
     * Running the instance as a coroutine block just calls run, so the scope argument is ignored.
     */
    override suspend fun invoke(p1: CoroutineScope) = run()
}
