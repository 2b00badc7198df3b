/*
 * Loads one MAX banner unit as a suspend block. invoke checks the unit id, the cache and the
 * context in turn; each failed check goes to listener and ends the block. It then creates and
 * loads a MaxAdView on the main dispatcher. A shared AtomicBoolean lets only the first of
 * onAdLoaded or onAdLoadFailed reach listener, so each load reports at most one result.
 */
package com.google.ik_sdk.ads6

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.google.ik_sdk.listener.AdLoadListener
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The MAX banner loader's load of one unit (run by [AdLoaderFallback.fetchAd]): a [MaxAdView] of
 * the unit, loaded on the main thread; the outcome goes to [listener] once. A load that is not
 * [immediate] is skipped while a ready banner of the unit's priority is cached. The last
 * constructor argument is the unused continuation slot of the Java caller.
 */
internal class FetchBannerBlock(
    private val loader: AdLoaderFallback,
    private val adUnit: IKAdUnitDto,
    private val listener: AdLoadListener,
    private val immediate: Boolean,
    private val context: WeakReference<Context>,
    private val screen: String,
    private val index: Int,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The CoroutineScope argument is not read. Everything runs in the calling coroutine.
     */
    override suspend fun invoke(ignored: CoroutineScope) {
        val network = loader.networkName()
        // The id is trimmed first, so a null, empty or whitespace-only id fails with
        // NO_DATA_TO_LOAD_AD.
        val unitId = adUnit.adUnitId?.trim()
        if (unitId.isNullOrBlank()) {
            listener.onAdLoadFail(network, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        // Example: immediate is false and a ready banner of priority 3 is cached. isAdReady(3,
        // cacheSize, 8) is true, so the load ends with READY_CURRENT_AD. A null priority or cache
        // size counts as 0.
        if (!immediate && loader.isAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)) {
            listener.onAdLoadFail(network, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            return
        }
        // If the weak reference has been cleared, the load fails with CONTEXT_NOT_VALID before any
        // view is made.
        val appContext = context.get()
        if (appContext == null) {
            listener.onAdLoadFail(network, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        loader.logDebug("loadCoreAd start $screen")
        // A new guard is made on each invoke, so every load has its own once-only flag.
        val once = AtomicBoolean(false)
        // withContext returns once loadAd has been called, not when the banner arrives. The result
        // comes later through the listener.
        withContext(Dispatchers.Main) {
            val view = MaxAdView(unitId, appContext)
            view.setListener(object : MaxAdViewAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    if (once.compareAndSet(false, true)) listener.onAdLoaded(network, loader.createLoadedAd(index, view, adUnit))
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    // A null MAX message becomes an empty message in the IKAdError.
                    if (once.compareAndSet(false, true)) listener.onAdLoadFail(network, IKAdError(error.code, error.message ?: ""))
                }

                override fun onAdDisplayed(ad: MaxAd) = Unit
                override fun onAdHidden(ad: MaxAd) = Unit
                override fun onAdClicked(ad: MaxAd) = Unit
                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = Unit
                override fun onAdExpanded(ad: MaxAd) = Unit
                override fun onAdCollapsed(ad: MaxAd) = Unit
            })
            view.loadAd()
        }
    }
}
