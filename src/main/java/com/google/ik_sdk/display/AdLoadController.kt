/*
 * Extends InterstitialAdBase for FairBid. load gates on SdkState.ready, sending early loads to
 * DelayedLoadTask and later ones to the base loader. loadCoreAd registers a new
 * InterstitialAdListener, records the unit in customEvents once, requests it on the main thread
 * and then starts the load callback. A show runs InterstitialShower on the main thread, and
 * InterstitialShowCallback relays FairBid show events to the show's listener under this
 * controller's network name.
 */
package com.google.ik_sdk.display

import android.app.Activity
import android.content.Context
import com.fyber.fairbid.ads.Interstitial
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdEventListener
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.listener.AdShowEventListener
import com.google.ik_sdk.load.InterstitialAdBase
import com.google.ik_sdk.loader2.AdLoadCallback
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/** The order of the FairBid interstitial units before a show: highest price first. */
internal typealias CustomEventComparator = PriorityComparator

/**
 * The FairBid interstitial loader of the interstitial manager (made by load.OptionalAdFactory when
 * the FairBid SDK is in the app): a unit is requested from FairBid with [InterstitialAdListener]
 * listening, cached when FairBid reports it available, and shown by [InterstitialShower]. Loads
 * before FairBid has started wait for it ([DelayedLoadTask]).
 */
class AdLoadController : InterstitialAdBase(AdNetwork.AD_FAIR_BID) {

    /** The units requested so far, with their price; a show looks at those FairBid holds. */
    val customEvents = arrayListOf<IKCustomEventData>()

    /** The network name, as the Java listener reads it. */
    @JvmField
    val adNetworkName: String = AdNetwork.AD_FAIR_BID.value

    /**
     * Returns the base class's adList itself rather than a copy, so changes made through it change
     * the cache.
     */
    val loadedAds: MutableList<IKSdkBaseLoadedAd<*>> get() = adList

    /** The best cached ad of [list] (this loader's cache), left in place. */
    fun takeLoadedAd(list: List<IKSdkBaseLoadedAd<*>>, mutex: Mutex): IKSdkBaseLoadedAd<*>? = peekBestAd()

    /**
     * Suspends in the base class's cacheAd, so callers need a coroutine.
     */
    suspend fun storeAd(ad: IKSdkBaseLoadedAd<*>) = cacheAd(ad)

    /** Takes the best cached ad out of the cache for a show. */
    fun load(loadType: Int): IKSdkBaseLoadedAd<*>? = loadAd(loadType)

    /**
     * A unit with no adPriority is built with priority 0, the same fallback loadCoreAd uses for
     * its customEvents entry.
     */
    fun <T> createLoadedAd(slot: Int, ad: T, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd<T> =
        buildLoadedAd(adUnit.adPriority ?: 0, ad, adUnit)

    override fun load(coroutineScope: CoroutineScope, adapterDto: IKAdapterDto, listener: AdLoadListener2) {
        // Before FairBid has started, the load is handed to DelayedLoadTask in a new coroutine and
        // this call returns at once; the base load runs here only when ready.
        if (!SdkState.ready) {
            CoroutineLauncher.launch(coroutineScope) { DelayedLoadTask(this@AdLoadController, coroutineScope, adapterDto, listener).run() }
            return
        }
        super.load(coroutineScope, adapterDto, listener)
    }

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
        // A null id from unitIdToLoad ends the load here; nothing more is reported by this method.
        val adUnitId = unitIdToLoad(adUnit, 8, adListener) ?: return
        log("loadCoreAd start")
        // The callback is held in a Ref shared with the listener, so start below runs on whatever
        // the holder has when the request returns and is skipped if it has been cleared.
        val loadCallback = Ref.ObjectRef<AdLoadCallback?>()
        loadCallback.element = AdLoadCallback(networkName, adUnit, adListener)
        // The listener is set on FairBid's static Interstitial entry point before the request, so
        // events of this request reach it.
        Interstitial.setInterstitialListener(
            InterstitialAdListener(this, Ref.ObjectRef<Any?>(), adUnitFrom, adUnit, loadCallback, coroutineScope, screen)
        )
        // A unit is recorded once: loading id u1 twice leaves one entry that keeps the priority of
        // its first load.
        if (customEvents.none { it.unitValue == adUnitId }) {
            customEvents.add(IKCustomEventData(adUnit.adPriority ?: 0, adUnitId, 0L))
        }
        // The request is made on the main thread, and this method resumes only after it returns.
        withContext(Dispatchers.Main) { InterstitialRequestTask(adUnitId).run() }
        loadCallback.element?.start(this, screen)
    }

    /**
     * The show runs later on the main thread inside the given scope; this call returns before it
     * starts.
     */
    override fun show(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        listener: AdShowEventListener
    ) {
        CoroutineLauncher.launch(coroutineScope, Dispatchers.Main) {
            InterstitialShower(this@AdLoadController, listener, screen, scriptName, activity).show()
        }
    }

    companion object {
        /** The load of an adapter's units once FairBid is up (the gate of [load] passed). */
        @JvmStatic
        fun load(adapter: AdLoadController, scope: CoroutineScope, dto: IKAdapterDto, listener: AdLoadListener2) =
            adapter.loadAd(scope, dto, listener)
    }
}

/** The show events of a FairBid interstitial, to the show's listener. */
internal class InterstitialShowCallback(
    private val controller: AdLoadController,
    private val listener: AdEventListener2,
    private val placement: String,
    private val ad: IKSdkBaseLoadedAd<*>?,
    private val location: String,
    private val unitId: String
) : AdEventListener {
    /**
     * A null ad still lets every event through, with a blank uuid.
     */
    private val uuid: String get() = ad?.uuid ?: ""

    /**
     * A null ad reports priority 0 on show.
     */
    override fun onAdDisplayed(adNetwork: String) =
        listener.onAdShowed(controller.networkName, placement, location, ad?.adPriority ?: 0, uuid)

    override fun onAdClicked(adNetwork: String) = listener.onAdClicked(controller.networkName, placement, location, uuid)

    /**
     * The impression data is not passed on; a paid event reaches the listener as an impression.
     */
    override fun onPaidEvent(impressionData: Any?) = listener.onAdImpression(controller.networkName, placement, location, uuid)

    override fun onAdHidden(adNetwork: String) = listener.onAdDismissed(controller.networkName, placement, location, uuid)

    /**
     * FairBid's own error is replaced by SHOWING_FAIL, so the listener sees one code for every
     * failed show.
     */
    override fun onAdShowFail(adNetwork: String, error: IKAdError) = listener.onAdShowFailed(
        controller.networkName, placement, location, IKAdError(IKSdkErrorCode.SHOWING_FAIL)
    )
}
