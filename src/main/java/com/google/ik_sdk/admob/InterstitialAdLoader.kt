/*
 * loadCoreAd gets a unit id from unitIdToLoad and starts an AdLoadCallback held in a Ref. It then
 * launches InterstitialLoadAction on the main dispatcher, with an InterstitialLoadCallback that
 * reads that Ref. show launches an InterstitialShower on the main dispatcher. The public helpers
 * expose the base class's logging, cache and network name to callbacks in this package, such as
 * InterstitialFullScreenCallback.
 */
package com.google.ik_sdk.admob

import android.app.Activity
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowEventListener
import com.google.ik_sdk.load.InterstitialAdBase
import com.google.ik_sdk.loader2.AdLoadCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The AdMob interstitial loader: loads InterstitialAd units into the cache and shows the best
 * cached one.
 */
class InterstitialAdLoader : InterstitialAdBase(AdNetwork.AD_MOB) {

    /** The network name the show events are reported under. */
    val source: String get() = networkName

    /**
     * Public so that callbacks outside the class can write to this loader's log.
     */
    fun logEvent(message: String) = log(message)

    /** Wraps an interstitial just loaded from [adUnit]; its priority is the unit's. */
    fun <T> createLoadedAd(adUnitFrom: Int, ad: T, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd<T> =
        buildLoadedAd(adUnit.adPriority ?: 0, ad, adUnit)

    /** Takes the best cached interstitial out of the cache for a show; null when none is ready. */
    fun awaitAd(format: Int): IKSdkBaseLoadedAd<*>? = loadAd(format)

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
        // No id from unitIdToLoad ends the load here, before any callback is started.
        val adUnitId = unitIdToLoad(adUnit, 8, adListener) ?: return
        logEvent("loadCoreAd start")
        // The Ref lets InterstitialLoadCallback read the AdLoadCallback from the slot this method
        // fills.
        val holder = Ref.ObjectRef<Any?>()
        holder.element = AdLoadCallback(networkName, adUnit, adListener)
        val callback = InterstitialLoadCallback(
            this, holder, adUnitId, Ref.ObjectRef<Any?>(), adUnitFrom, adUnit, coroutineScope
        )
        (holder.element as AdLoadCallback).start(this, screen)
        // The callback above is started before this launch. The load action is cast to a suspend
        // block and runs on the main dispatcher with a plain AdRequest.
        CoroutineLauncher.launch(coroutineScope, Dispatchers.Main,
            InterstitialLoadAction(context, adUnitId, AdRequest.Builder().build(), callback, null)
                as suspend CoroutineScope.() -> Unit)
    }

    override fun show(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        listener: AdShowEventListener
    ) {
        // The show runs on the main dispatcher in the caller's scope.
        CoroutineLauncher.launch(coroutineScope, Dispatchers.Main) {
            InterstitialShower(this@InterstitialAdLoader, listener, screen, scriptName, activity).show()
        }
    }

    /** Reports the revenue of a paid interstitial event to Adjust. */
    fun createPaidListener(ad: InterstitialAd, screen: String): OnPaidEventListener =
        OnPaidEventListener { adValue ->
            val revenue = adValue.valueMicros / 1_000_000.0
            // Revenue is valueMicros divided by one million: 1500000 micros logs as 1.5.
            log("paid $revenue ${adValue.currencyCode} unit=${ad.adUnitId} on $screen")
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            adjustAdRevenue.setRevenue(revenue, adValue.currencyCode)
            // ad_format is this loader's own ad type name, not a fixed string.
            adjustAdRevenue.addPartnerParameter("ad_format", getAdType())
            Adjust.trackAdRevenue(adjustAdRevenue)
        }

    companion object {
        /**
         * Static so that Java callers can reach it.
         */
        @JvmStatic
        fun logEventFor(loader: InterstitialAdLoader, message: String) = loader.logEvent(message)
    }
}
