/*
 * Plugs the MAX interstitial into the InterstitialAdBase waterfall. load runs the base waterfall
 * at once, or, while AppLovin is not started, launches delayedAdapterLoad, whose last step is
 * loadAd. loadCoreAd creates a MaxInterstitialAd for each unit and hands its events to an
 * InterstitialAdListener that shares the callback and context holders. show builds a
 * ShowInterstitialAd on the main dispatcher. adListener is shared mutable state that releaseShown
 * clears.
 */
package com.google.ik_sdk.ads6

import android.app.Activity
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdEventListener
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.listener.AdShowEventListener
import com.google.ik_sdk.load.InterstitialAdBase
import com.google.ik_sdk.loader2.AdLoadCallback
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * The AppLovin MAX interstitial loader (load.AdManager's MAX network): loads MaxInterstitialAd
 * units into the cache and shows the best cached one. A load asked for before AppLovin has
 * started waits for it (delayedAdapterLoad) and then loads anyway; a MAX load that throws (no
 * started SDK) fails the unit, so the waterfall goes on to the next network.
 */
class AdapterLoader : InterstitialAdBase(AdNetwork.AD_MAX) {

    /** The show listener of the ad on screen, for MAX events that come without a loaded ad. */
    @JvmField
    var adListener: AdEventListener? = null

    /** The network name the events are reported under. */
    val tag: String get() = networkName

    /** Wraps an interstitial just loaded from [adUnit]; its priority is the unit's. */
    fun <T> createLoadedAd(index: Int, ad: T, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd<T> =
        buildLoadedAd(adUnit.adPriority ?: 0, ad, adUnit)

    /** Takes the best cached interstitial out of the cache for a show; null when none is ready. */
    fun awaitAd(format: Int): IKSdkBaseLoadedAd<*>? = loadAd(format)

    override fun load(coroutineScope: CoroutineScope, adapterDto: IKAdapterDto, listener: AdLoadListener2) {
        // The initialized flag picks the path. When it is true, the base waterfall runs directly.
        // When it is false, the load is deferred through a launched coroutine, so load returns
        // before the wait ends.
        if (AppLovinHelper.initialized) {
            super.load(coroutineScope, adapterDto, listener)
        } else {
            CoroutineLauncher.launch(coroutineScope) { delayedAdapterLoad(coroutineScope, adapterDto, listener) }
        }
    }

    /** The waterfall without waiting for AppLovin's start (the last step of delayedAdapterLoad). */
    override fun loadAd(scope: CoroutineScope, adapterDto: IKAdapterDto, callback: AdLoadListener2) =
        super.load(scope, adapterDto, callback)

    override suspend fun loadCoreAd(
        coroutineScope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        screen: String,
        adsLabel: String,
        adUnitFrom: Int,
        viewSizeType: IKSdkViewSize,
        autoHideBanner: Boolean,
        adListener: AdLoadListener
    ) {
        // A null unit id ends the load here, before any MAX object is created. The 8 is passed
        // through unchanged.
        val adUnitId = unitIdToLoad(adUnit, 8, adListener) ?: return
        log("loadCoreAd start")
        // The callback and the context sit in Ref holders that are shared with
        // InterstitialAdListener. A change made through the listener is seen here, so
        // callback.element may already be null when start runs.
        val callback = Ref.ObjectRef<AdLoadCallback?>()
        callback.element = AdLoadCallback(tag, adUnit, adListener)
        val contextRef = Ref.ObjectRef<WeakReference<Context>>()
        contextRef.element = WeakReference(context)
        val interstitialAd = MaxInterstitialAd(adUnitId, context)
        // The listener is set before loadAd, so it is in place for every event of this load.
        interstitialAd.setListener(
            InterstitialAdListener(
                this, Ref.ObjectRef<Any?>(), adUnitFrom, interstitialAd, adUnit, callback, coroutineScope, screen, contextRef
            )
        )
        interstitialAd.loadAd()
        // start runs after loadAd returns. If the shared holder has already been cleared, the safe
        // call skips it.
        callback.element?.start(this, screen)
    }

    override fun show(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        listener: AdShowEventListener
    ) {
        // The show is launched on Dispatchers.Main in coroutineScope. show returns before the ad
        // appears, and every outcome reaches listener later.
        CoroutineLauncher.launch(coroutineScope, Dispatchers.Main) {
            ShowInterstitialAd(this@AdapterLoader, listener, screen, scriptName, activity).show()
        }
    }

    /** Each paid impression goes to Adjust and to the SDK's tracker, in USD, as format "inter". */
    fun createRevenueListener(screen: String) =
        MaxAdRevenueListener { ad ->
            val event = AdjustAdRevenue("applovin_max_sdk")
            // The same USD revenue value from MAX goes to both Adjust and AdTracker.
            event.setRevenue(ad.revenue, "USD")
            event.setAdRevenueNetwork(ad.networkName)
            event.setAdRevenueUnit(ad.adUnitId)
            event.setAdRevenuePlacement(ad.placement)
            event.addPartnerParameter("ad_format", "inter")
            Adjust.trackAdRevenue(event)
            // A null network name is reported as "unknown".
            AdTracker.trackPaidImpression(
                ad.revenue, tag, "USD", ad.adUnitId, ad.networkName ?: "unknown", "inter", "", screen,
            )
        }

    companion object {
        /**
         * Lets static callers reach the loader's log.
         */
        @JvmStatic
        fun logMessage(loader: AdapterLoader, message: String) = loader.log(message)
    }
}
