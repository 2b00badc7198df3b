/*
 * Loads and shows the house banner. loadCoreAd rejects a blank unit id or an already-ready cache,
 * then builds the banner view on the main dispatcher and leaves its outcome to BannerLoadCallback.
 * showLoadedAd swaps in a show-time listener, moves the cached view into the widget and reports
 * the show to both listeners, turning any exception into a show failure. The named wrappers below
 * are how the show jobs and the load and event listeners reach this loader.
 */
package com.google.ik_sdk.ads2

import android.content.Context
import android.view.View
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView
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
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.threshold.AdTracker
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The house-ad ("ikad") banner loader: loads a unit's [DortaLorAdView] into the cache and puts a
 * cached one into a widget when asked to show.
 */
class AdHolder : AdLoader2(AdNetwork.AD_IK) {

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
        // The safe trim keeps null as null, so null, empty and whitespace-only ids all fail with
        // no-data before a view is made.
        val unitId = adUnit.adUnitId?.trim()
        if (unitId.isNullOrBlank()) {
            adListener.onAdLoadFail(networkName(), IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }
        // Without auto-hide, a load is refused when the cache is already ready for the unit's
        // priority and cache size, each read as 0 when unset; the 8 is passed on as it stands.
        // With auto-hide this check is skipped and the load goes ahead.
        if (!autoHideBanner && isAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)) {
            adListener.onAdLoadFail(networkName(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            return
        }
        log("loadCoreAd start")
        // The view is built and its listener set on the main dispatcher, since Android views
        // belong to the UI thread.
        withContext(Dispatchers.Main) {
            val view = DortaLorAdView(context)
            view.adUnitId = unitId
            // The first outcome is reported and tracked once (BannerLoadCallback).
            val callback = BannerLoadCallback(AtomicBoolean(false), Ref.ObjectRef<IKSdkBaseLoadedAd<*>>(), this@AdHolder, adUnitFrom, view, adUnit, adListener, System.currentTimeMillis(), screen, unitId)
            view.adListener = object : DortaLorAdListener {
                override fun onAdLoaded() = callback.onLoaded(view)

                override fun onAdFailedToLoad(error: DortaLorAdError) = callback.onFailed(IKAdError(error.code, error.message))

                // Show-time events are ignored while loading; showLoadedAd replaces this listener
                // when the banner is shown.
                override fun onAdImpression(adId: String) = Unit
                override fun onAdOpened() = Unit
                override fun onAdClicked() = Unit
                override fun onAdClosed() = Unit
            }
            view.loadAd()
        }
    }

    override fun showLoadedAd(
        adReady: IKSdkBaseLoadedAd<*>,
        adsListener: AdEventListener2,
        scriptName: String,
        screen: String,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowListener,
    ) {
        // A failure anywhere in the block, including the cast of the cached object to the house
        // banner view, reports SHOWING_FAIL with the exception's message, or an empty one, to the
        // event listener only.
        runCatching {
            // The shown banner's impressions (with its revenue) and clicks are tracked (BannerAdListener).
            val events = BannerAdListener(adsListener, this, screen, adReady.unitId ?: "", adReady)
            (adReady.loadedAd as DortaLorAdView).adListener = object : DortaLorAdListener {
                override fun onAdImpression(adId: String) = events.onAdImpression(networkName())
                override fun onAdClicked() = events.onAdClicked(networkName())
                override fun onAdLoaded() = Unit
                override fun onAdFailedToLoad(error: DortaLorAdError) = Unit
                override fun onAdOpened() = Unit
                override fun onAdClosed() = Unit
            }
            // The widget is reset and emptied first so the banner is its only child; a view that
            // still has another parent can't be added, and that exception lands in onFailure.
            adView.resetAdView()
            adView.adViewLayout?.removeAllViews()
            adView.adViewLayout?.addView(adReady.loadedAd as View)
            // The show listener hears first, then the event listener gets the shown event with the
            // ad's show priority and uuid.
            showAdListener.onAdShowed(adReady)
            adsListener.onAdShowed(networkName(), screen, scriptName, adReady.showPriority, adReady.uuid)
        }.onFailure {
            adsListener.onAdShowFailed(networkName(), screen, scriptName, IKAdError(IKSdkErrorCode.SHOWING_FAIL.code, it.message ?: ""))
        }
    }

    /** Shows the best cached house banner in [adView] through the house banner's show job ([BannerAdViewShowJob]). */
    override fun loadBanner(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: AdEventListener2,
        showAdListener: AdShowListener,
    ) {
        // The show job runs with an empty script name, on the main dispatcher because it changes
        // the widget's views.
        CoroutineLauncher.launch(coroutineScope, Dispatchers.Main) {
            BannerAdViewShowJob(this@AdHolder, adsListener, "", screen, adView, showAdListener).show()
        }
    }

    /** The best ready cached banner of [format] (the show jobs' name). */
    fun getReadyAd(format: Int): IKSdkBaseLoadedAd<*>? = getCachedAd(format)

    /** Puts [adObj] into [widget] (the show jobs' name for [showLoadedAd]). */
    fun showAdView(adObj: IKSdkBaseLoadedAd<*>, listener: AdEventListener2, adId: String, placement: String, widget: IKWidgetAdViewCore, callback: AdShowListener) =
        showLoadedAd(adObj, listener, adId, placement, widget, callback)

    // The names the load and event listeners (BannerLoadCallback, BannerAdListener) use.
    /** The network name the house banner's loads and events are reported under. */
    @JvmField
    val adType: String = adNetwork.value

    /**
     * Wraps a loaded banner view and its unit into the cache's loaded-ad form, through toLoadedAd
     * with the given index.
     */
    fun wrapAd(index: Int, view: DortaLorAdView, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd<DortaLorAdView> = toLoadedAd(index, view, adUnit)

    /** A load of [adUnitId] for [screen] that succeeded, as an "ad_track" load event. */
    fun trackAdLoad(startTime: Long, priority: Int, screen: String, adUnitId: String, adUUID: String) =
        AdTracker.trackAdLoad(startTime, priority, getAdType(), adUnitId, adType, "loaded", adUUID, kotlin.Pair("screen", screen))

    /**
     * The failure form of the load event: status load_fail, an empty uuid, and the message (empty
     * when null) and the code beside the screen.
     */
    fun trackAdLoadFailed(startTime: Long, priority: Int, screen: String, adUnitId: String, message: String?, code: String) =
        AdTracker.trackAdLoad(startTime, priority, getAdType(), adUnitId, adType, "load_fail", "", kotlin.Pair("screen", screen), kotlin.Pair("message", message ?: ""), kotlin.Pair("code", code))

    /**
     * Java callers use these; getInstance makes a new loader on each call, and loadAd passes an
     * empty label, a 0 by 0 size and auto-hide false, so its cache check always runs.
     */
    companion object {
        /** A new house-ad banner loader (the banner controller keeps one). */
        @JvmStatic
        fun getInstance(): AdHolder = AdHolder()

        /** One house banner unit loaded for [placement] ([loadCoreAd]), in the static form its frame (AdLoadContinuation) re-enters. */
        @JvmStatic
        suspend fun loadAd(owner: AdHolder, context: Context, adUnit: IKAdUnitDto, placement: String, index: Int, adListener: AdLoadListener) =
            owner.loadCoreAd(owner.loaderScope, context, adUnit, placement, "", index, IKSdkViewSize(0, 0), false, adListener)
    }
}
