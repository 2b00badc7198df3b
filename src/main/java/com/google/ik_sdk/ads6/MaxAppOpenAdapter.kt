/*
 * Loads and shows AppLovin MAX app-open ads on top of OpenAdBase and reports their revenue to
 * Adjust and AdTracker. loadAd uses the base waterfall once AppLovinHelper.isReady, and otherwise
 * hands a DelayedShowAdJob to CoroutineLauncher. loadCoreAd rejects blank unit ids and skips the
 * load when the cache already holds enough ready ads. It then starts a MaxAppOpenAd whose
 * MaxRevenueListenerImpl shares a callback slot and a JobHolder with this loader. show starts
 * ShowAppOpenAd on the main dispatcher, and the companion gives Java callers static access to the
 * showing flag and the listener.
 */
package com.google.ik_sdk.ads6

import android.app.Activity
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads5.OpenAdBase
import com.google.ik_sdk.loader2.AdLoadCallback
import com.google.ik_sdk.listener.AdEventListener
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.listener.AdShowEventListener
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.Dispatchers
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope

class MaxAppOpenAdapter : OpenAdBase(AdNetwork.AD_MAX) {
    
    /**
     * Listener kept for the current show; clearListener, also reachable through the companion,
     * sets it back to null.
     */
    var currentListener: AdEventListener? = null
    
    override fun loadAd(
        coroutineScope: CoroutineScope,
        adapterDto: IKAdapterDto,
        listener: AdLoadListener2
    ) {
        if (AppLovinHelper.isReady) {
            super.loadAd(coroutineScope, adapterDto, listener)
        } else {
            // Until AppLovin reports ready, the load is handed to a delayed job instead of
            // entering the base waterfall now.
            CoroutineLauncher.launch(
                coroutineScope,
                DelayedShowAdJob(this, coroutineScope, adapterDto, listener)
            )
        }
    }

    override suspend fun loadCoreAd(
        coroutineScope: CoroutineScope,
        context: Context,
        adUnitDto: IKAdUnitDto,
        timeout: String,
        key: String,
        orientation: Int,
        nativeLayout: IKSdkViewSize,
        autoImpression: Boolean,
        adLoadListener: AdLoadListener
    ) {
        log("loadCoreAd pre start")
        // Trimming first means an id of only spaces is rejected like null or empty: "  " becomes
        // "" and fails with UNIT_AD_NOT_VALID.
        val id = adUnitDto.adUnitId?.trim()
        if (id.isNullOrBlank()) {
            adLoadListener.onAdLoadFailed(tag, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }
        
        // A missing priority or cache size counts as 0 for the readiness check.
        val cachePriority = adUnitDto.adPriority ?: 0
        val cacheSize = adUnitDto.cacheSize ?: 0
        // When enough ads are already cached, the call reports READY_CURRENT_AD as a load failure
        // instead of fetching another.
        if (checkCacheReady(cachePriority, cacheSize, 4)) {
            adLoadListener.onAdLoadFailed(tag, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }

        log("loadCoreAd start")
        // A one-element array lets the listener built below and the bind call after loadAd share
        // the same callback slot.
        val callbackRef = arrayOf<AdLoadCallback?>(AdLoadCallback(tag, adUnitDto, adLoadListener))
        val jobHolder = JobHolder()
        val ad = MaxAppOpenAd(id, context)

        ad.setListener(MaxRevenueListenerImpl(this, jobHolder, orientation, ad, adUnitDto, callbackRef, coroutineScope, timeout))
        ad.loadAd()
        // bind runs only after loadAd has started, and only if the slot is still non-null at that
        // point.
        callbackRef[0]?.bind(this, timeout)
    }
    
    /**
     * Reports one paid impression to two sinks in USD: to Adjust under the applovin_max_sdk
     * source, and to AdTracker, where a null network name becomes "unknown".
     */
    private fun trackRevenue(placement: String, ad: MaxAd) {
        val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
        adjustAdRevenue.setRevenue(ad.revenue, "USD")
        adjustAdRevenue.setAdRevenueNetwork(ad.networkName)
        adjustAdRevenue.setAdRevenueUnit(ad.adUnitId)
        adjustAdRevenue.setAdRevenuePlacement(ad.placement)
        adjustAdRevenue.addPartnerParameter("ad_format", "open")
        Adjust.trackAdRevenue(adjustAdRevenue)

        AdTracker.trackPaidImpression(
            ad.revenue,
            tag,
            "USD",
            ad.adUnitId,
            ad.networkName ?: "unknown",
            "open",
            "",
            placement
        )
    }
    
    /**
     * Each call builds a new listener that captures placement. Adjust still receives ad.placement,
     * while AdTracker receives this captured value.
     */
    fun createRevenueListener(placement: String): MaxAdRevenueListener {
        return MaxAdRevenueListener { ad -> trackRevenue(placement, ad) }
    }
    
    fun clearListener() { currentListener = null }

    /** True while a MAX app-open ad of this loader is on screen. */
    @Volatile
    var isShowingAd: Boolean = false

    /** The network name the events are reported under. */
    val tag: String get() = networkName

    /** The network the show failures are reported under. */
    val adUnit: String get() = networkName

    /** True when enough ready ads of this priority are cached (see [isAdReady]). */
    fun checkCacheReady(priority: Int, cacheSize: Int, format: Int): Boolean = isAdReady(priority, cacheSize, format)

    /** Wraps an app-open ad just loaded from [adUnit]; its priority is the unit's. */
    fun <T> createLoadedAd(index: Int, ad: T, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd<T> =
        buildLoadedAd(adUnit.adPriority ?: 0, ad, adUnit)

    /** Takes the best cached app-open ad out of the cache for a show; null when none is ready. */
    fun awaitReadyAd(format: Int): IKSdkBaseLoadedAd<*>? = loadAd(format)

    /** The base waterfall, without waiting for AppLovin's start (the delayed load's last step). */
    fun superLoadAd(scope: CoroutineScope, adapterDto: IKAdapterDto, listener: AdLoadListener2) =
        super.loadAd(scope, adapterDto, listener)

    override fun show(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        listener: AdShowEventListener
    ) {
        // The ad is shown in a new coroutine on the main dispatcher, so show returns before it
        // appears; only the listener and screen are passed to ShowAppOpenAd.
        CoroutineLauncher.launch(coroutineScope, Dispatchers.Main) {
            ShowAppOpenAd(this@MaxAppOpenAdapter, listener, screen).showAd()
        }
    }

    companion object {
        /**
         * Static forms of the instance members, for Java callers that already hold an adapter.
         */
        @JvmStatic
        fun setShowingAd(adapter: MaxAppOpenAdapter, showing: Boolean) {
            adapter.isShowingAd = showing
        }

        @JvmStatic
        fun clearListener(adapter: MaxAppOpenAdapter) = adapter.clearListener()

        @JvmStatic
        fun getAdNetworkName(adapter: MaxAppOpenAdapter): String = adapter.networkName
    }
}
