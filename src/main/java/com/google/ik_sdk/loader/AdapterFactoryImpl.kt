/*
 * Loads Ad Manager interstitial units and shows them through the cache of its base. A load first
 * passes the base's unit check. It then arms an AdLoadCallback timeout and starts the network
 * request on the main thread, and AdManagerInterstitialLoadCallback receives the result. show
 * launches ShowInterstitialAdJob, and createPaidEventListener forwards paid events to Adjust.
 */
package com.google.ik_sdk.loader

import android.app.Activity
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowEventListener
import com.google.ik_sdk.load.InterstitialAdBase
import com.google.ik_sdk.loader2.AdLoadCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The Ad Manager interstitial loader: loads AdManagerInterstitialAd units into the cache and
 * shows the best cached one.
 */
class AdapterFactoryImpl : InterstitialAdBase(AdNetwork.AD_MANAGER) {

    /** The network name the show events are reported under. */
    val adContext: String get() = networkName

    /**
     * Lets InterstitialFullScreenCallback write to this loader's log.
     */
    fun logMessage(message: String) = log(message)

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
        // Format code 8 is the format the base's ready check counts against. A null return means
        // the listener has already heard UNIT_AD_NOT_VALID or READY_CURRENT_AD.
        val adUnitId = unitIdToLoad(adUnit, 8, adListener) ?: return
        val holder = Ref.ObjectRef<Any?>()
        holder.element = AdLoadCallback(networkName, adUnit, adListener)
        // The load callback gets the holder, not the AdLoadCallback itself. start runs before the
        // request launches, so the timeout is already counting by the time the network can answer.
        val callback = AdManagerInterstitialLoadCallback(
            this, holder, adUnitId, Ref.ObjectRef<Any?>(), adUnit.adPriority ?: 0, adUnit, coroutineScope
        )
        (holder.element as AdLoadCallback).start(this, screen)
        // The Google Mobile Ads load runs on Dispatchers.Main, the thread that SDK requires for
        // it.
        CoroutineLauncher.launch(coroutineScope, Dispatchers.Main,
            AdManagerInterstitialLoadCoroutine(context, adUnitId, AdManagerAdRequest.Builder().build(), callback, null)
                as suspend CoroutineScope.() -> Unit)
    }

    override fun show(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        listener: AdShowEventListener
    ) {
        // Showing also runs on the main thread; the job picks the cached ad and reports through
        // listener.
        CoroutineLauncher.launch(coroutineScope, Dispatchers.Main) {
            ShowInterstitialAdJob(this@AdapterFactoryImpl, listener, screen, scriptName, activity).run()
        }
    }

    /** Reports the revenue of a paid interstitial event to Adjust. */
    fun createPaidEventListener(ad: AdManagerInterstitialAd, screen: String): OnPaidEventListener =
        OnPaidEventListener { adValue ->
            val revenue = adValue.valueMicros / 1_000_000.0
            // valueMicros is in millionths, so 12_500 micros gives a revenue of 0.0125 in the ad's
            // currency.
            log("paid $revenue ${adValue.currencyCode} unit=${ad.adUnitId} on $screen")
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            adjustAdRevenue.setRevenue(revenue, adValue.currencyCode)
            // Adjust gets the format from getAdType, while the source name stays fixed.
            adjustAdRevenue.addPartnerParameter("ad_format", getAdType())
            Adjust.trackAdRevenue(adjustAdRevenue)
        }

    companion object {
        /**
         * A static entry to logMessage that takes the loader as its first argument.
         */
        @JvmStatic
        fun logMessage(loader: AdapterFactoryImpl, message: String) = loader.logMessage(message)
    }
}
