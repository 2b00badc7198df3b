/*
 * Extends AdLoader2 for FairBid banners. loadCoreAd makes a BannerView on the main thread, wires
 * its listener to an AdLoadCallback and to the loaded ad's own listener, starts the view's load,
 * and then calls start on the callback. showLoadedAd swaps the view into the widget's layout and
 * reports the show to both listeners. showCached and load serve the show helpers, and getInstance
 * gives no loader when FairBid is missing.
 */
package com.google.ik_sdk.display

import android.content.Context
import android.view.View
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.banner.BannerView
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.google.ik_sdk.banner.AdLoader2
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowListener
import com.google.ik_sdk.loader2.AdLoadCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The loader the FairBid banner show helpers also call the backup loader. */
internal typealias BackupAdLoader = FairBidLoader

/**
 * The FairBid banner loader of the banner controller: a unit loads into a FairBid [BannerView]
 * (FairBid 3.59's own banner view), which is cached when FairBid reports it loaded and put into the
 * widget when shown (BannerCacheShower, WidgetCacheShower, showCachedBanner). Before FairBid has
 * started its units report NO_DATA_TO_LOAD_AD and the controller goes on to the next unit.
 */
class FairBidLoader : AdLoader2(AdNetwork.AD_FAIR_BID) {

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
        // A null unit id ends the load here.
        val unitId = unitIdToLoad(adUnit, 8, adListener) ?: return
        // FairBid makes no banner view before it has started (the view's constructor throws).
        if (!SdkState.ready) return adListener.onAdLoadFail(networkName, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
        // Made before the view, so every banner event below reports to this one callback.
        val callback = AdLoadCallback(networkName, adUnit, adListener)
        // Holds the loaded ad, so later onShow and onClick calls on the same view can reach its
        // listener; it is null until onLoad.
        val loaded = Ref.ObjectRef<IKSdkBaseLoadedAd<BannerView>?>()
        withContext(Dispatchers.Main) {
            // Built with the request's context; this view is the object that gets cached and later
            // added to the widget.
            val view = BannerView(context, unitId)
            view.bannerListener = object : BannerListener {
                override fun onLoad(placementId: String) {
                    log("loadCoreAd onAdLoaded")
                    // Each onLoad builds a new wrapper, so if the view loads again, onShow and
                    // onClick report to the newer wrapper.
                    loaded.element = buildLoadedAd(adUnit.adPriority ?: 0, view, adUnit)
                    callback.onAdLoaded(this@FairBidLoader, coroutineScope, loaded.element, unitId)
                }

                // FairBid's error detail is dropped; every failure is reported as
                // NO_AD_FROM_SERVER for this unit id.
                override fun onError(placementId: String, error: BannerError) =
                    callback.onAdLoadFail(this@FairBidLoader, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER), unitId)

                // Before onLoad, or when the loaded ad has no listener, impressions and clicks go
                // unreported.
                override fun onShow(placementId: String, impressionData: ImpressionData) {
                    loaded.element?.listener?.onAdImpression(networkName)
                }

                override fun onClick(placementId: String) {
                    loaded.element?.listener?.onAdClicked(networkName)
                }

                // A request start has nothing to report.
                override fun onRequestStart(placementId: String, requestId: String) {}
            }
            // The result arrives later through the listener, not from this call.
            view.load()
        }
        // start follows the load request; the view's result goes to the same callback.
        callback.start(this, screen)
    }

    /** Puts the cached banner view into the widget and reports the show. */
    override fun showLoadedAd(
        adReady: IKSdkBaseLoadedAd<*>,
        adsListener: AdEventListener2,
        scriptName: String,
        screen: String,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowListener,
    ) {
        // Any exception from the widget or the cast becomes onAdShowFailed with SHOWING_FAIL, and
        // only adsListener hears of it; for example, if addView throws, showAdListener gets no
        // call at all.
        runCatching {
            adView.prepareAdView()
            // Clearing the layout first leaves the banner as its only child.
            adView.adViewLayout?.removeAllViews()
            // The cast expects a View, such as the BannerView built in loadCoreAd; anything else
            // throws and becomes a failed show.
            adView.adViewLayout?.addView(adReady.loadedAd as View)
            showAdListener.onAdShowed(adReady)
            adsListener.onAdShowed(networkName, screen, scriptName, adReady.showPriority, adReady.uuid)
        }.onFailure {
            adsListener.onAdShowFailed(networkName, screen, scriptName, IKAdError(IKSdkErrorCode.SHOWING_FAIL))
        }
    }

    /** Takes the best cached banner for a show. */
    fun load(loadType: Int): IKSdkBaseLoadedAd<*>? = getCachedAd(loadType)

    /** Shows a cached banner; without a widget to put it in, the show fails. */
    fun showCached(
        adReady: IKSdkBaseLoadedAd<*>,
        adsListener: AdEventListener2?,
        scriptName: String,
        screen: String,
        adView: IKWidgetAdViewCore?,
        showAdListener: AdShowListener,
    ) {
        if (adView == null) return showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        // A null adsListener is replaced by an empty AdEventListener2, so the show still runs with
        // no listener told of it.
        showLoadedAd(adReady, adsListener ?: object : AdEventListener2() {}, scriptName, screen, adView, showAdListener)
    }

    /**
     * Lets the show helpers write through this loader's log.
     */
    fun showAdHelper(message: String) = log(message)

    companion object {
        /** The loader when the FairBid SDK is present, else null. */
        @JvmStatic
        fun getInstance(): FairBidLoader? = if (AdConfigGate.isAvailable()) FairBidLoader() else null
    }
}
