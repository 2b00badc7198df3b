/*
 * Loads Ad Manager banner views and shows a cached one inside a widget layout, reporting paid
 * revenue as it goes. loadAd passes straight to loadCoreAd, which checks the unit id and the
 * ready-ad cache, then builds an AdManagerAdView with a resolved size and starts its load on the
 * main thread. During the load, a BannerLoadResultCallback and a BannerAdListener2 share one
 * loader holder. Both showAd variants run on the main thread and take the ad from getCurrentAd.
 * showLoadedAd attaches the paid-event and event listeners, then swaps the view into the layout.
 */
package com.google.ik_sdk.loader

import android.content.Context
import com.google.android.gms.ads.AdSize
import android.view.View
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.banner.AdLoader2
import com.google.ik_sdk.banner.BannerEventForwarder
import com.google.ik_sdk.banner.BannerInlineShowListener
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowListener
import com.google.ik_sdk.loader2.AdLoadCallback
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlin.jvm.internal.Ref
import ad.widget.show.JobHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Subclasses can override getAdFormat and resolveSize to change the reported format and the banner
 * size without touching the load or show paths.
 */
open class AdManagerProvider : AdLoader2(AdNetwork.AD_MANAGER) {

    /** The format of this provider's banners ("banner"; BannerSizeResolver's are "banner_inline"). */
    open fun getAdFormat(): String = "banner"

    /**
     * The ad type is the format, so overriding getAdFormat also changes the reported type.
     */
    override fun getAdType(): String = getAdFormat()

    /** The size of the next banner; BannerSizeResolver resolves it from the widget's config. */
    open suspend fun resolveSize(context: Context, size: IKSdkViewSize?, widgetId: String?): AdSize? =
        resolveAdSize(context, size ?: IKSdkViewSize(0, 0), widgetId ?: "")

    /**
     * loadCoreAd is open, so a subclass override of it also changes this entry point.
     */
    override suspend fun loadAd(
        coroutineScope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        scriptName: String,
        screen: String,
        priority: Int,
        adSize: IKSdkViewSize,
        isRefresh: Boolean,
        listener: AdLoadListener
    ) {
        this.loadCoreAd(
            coroutineScope,
            context,
            adUnit,
            scriptName,
            screen,
            priority,
            adSize,
            isRefresh,
            listener
        )
    }

    override fun showAd(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: AdEventListener2,
        showAdListener: AdShowListener
    ) {
        CoroutineLauncher.launch(
            coroutineScope,
            Dispatchers.Main
        ) {
            val adReady = getCurrentAd(8)
            // A null cached ad or a null loadedAd is reported only to showAdListener; adsListener
            // hears nothing in that case.
            if (adReady != null && (adReady.loadedAd as AdManagerAdView?) != null) {
                log("showAd cache1")
                showLoadedAd(adReady, adsListener, "", screen, adView, showAdListener)
            } else {
                showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            }
        }
    }

    override fun showAd(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: BannerEventForwarder,
        showAdListener: BannerInlineShowListener
    ) {
        // This banner-inline variant hands the cached-ad lookup and display to
        // ShowCachedAdManagerAd, with an empty script name.
        CoroutineLauncher.launch(
            coroutineScope,
            Dispatchers.Main,
            ShowCachedAdManagerAd(
                this,
                adsListener,
                "",
                screen,
                adView,
                showAdListener
            )
        )
    }

    override fun showLoadedAd(
        adReady: IKSdkBaseLoadedAd<*>,
        adsListener: AdEventListener2,
        scriptName: String,
        screen: String,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowListener
    ) {
        (adReady.loadedAd as AdManagerAdView?)?.setOnPaidEventListener(
            (adReady.loadedAd as AdManagerAdView?)?.let { paidEventListener(it, screen) }
        )

        log("showAdWithAdObject start show")
        // The loaded ad carries an InterstitialAdEventListener built from this show's adsListener,
        // screen and scriptName, replacing any listener set earlier.
        adReady.listener = (
            InterstitialAdEventListener(
                adsListener,
                this,
                screen,
                scriptName,
                adReady
            )
        )

        log("showAdWithAdObject start show $screen")

        // Any exception while swapping views or in the two onAdShowed callbacks is reported to
        // adsListener as SHOWING_FAIL with the throwable's message, or an empty one.
        // showAdListener gets no failure call.
        runCatching {
            adView.resetAdView()

            // Adding new banner ad
            adView.adViewLayout?.removeAllViews()
            // A loadedAd that is not a View, or a view that still has a parent, makes addView
            // throw and takes the failure path.
            adView.adViewLayout?.addView(adReady.loadedAd as View)
            showAdListener.onAdShowed(adReady)
            adsListener.onAdShowed(
                this@AdManagerProvider.adTag(),
                screen, scriptName,
                adReady.showPriority,
                adReady.uuid
            )

        }.onFailure { throwable ->
            adsListener.onAdShowFailed(
                this@AdManagerProvider.adTag(),
                screen, scriptName,
                IKAdError(
                    IKSdkErrorCode.SHOWING_FAIL.code,
                    throwable.message ?: ""
                )
            )
        }
    }

    override suspend fun loadCoreAd(
        coroutineScope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        scriptName: String,
        screen: String,
        priority: Int,
        adSize: IKSdkViewSize,
        isRefresh: Boolean,
        listener: AdLoadListener
    ) {
        log("loadCoreAd pre start")
        // An id of only spaces trims to blank and fails with NO_DATA_TO_LOAD_AD before any view is
        // created.
        val adUnitId = adUnit.adUnitId?.trim()
        if (adUnitId.isNullOrBlank()) {
            listener.onAdLoadFail(this@AdManagerProvider.networkName, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            log("loadCoreAd unit empty")
            return
        }
        // Refresh loads skip the ready check and always build a new view. Otherwise, a ready ad
        // turns the request into a READY_CURRENT_AD load failure, with a null adPriority or
        // cacheSize read as 0.
        if (!isRefresh) {
            if (isAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)) {
                listener.onAdLoadFail(this@AdManagerProvider.networkName, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
                log("loadCoreAd an ad ready")
                return
            }
        }

        log("loadCoreAd start")

        // The holder lets BannerLoadResultCallback and the completion step below reach the same
        // AdLoadCallback.
        val loadCallbackHolder = JobHolder<AdLoadCallback?>().apply {
            this.value = AdLoadCallback(this@AdManagerProvider.networkName, adUnit, listener)
        }

        // BannerLoadResultCallback and BannerAdListener2 both receive this holder, so they share
        // one loader slot.
        val loaderHolder = JobHolder<Any?>()

        val adManagerAdView = AdManagerAdView(context).apply {
            // The screen name is passed as the widgetId, and a null result leaves the view with a
            // null size.
            this.adSize = resolveSize(
                context,
                adSize,
                screen
            )
            this.adUnitId = adUnitId
        }
        val adRequest = AdManagerAdRequest.Builder().build()
        JobHolder<BannerLoadResultCallback?>().apply {
            this.value = BannerLoadResultCallback(
                loaderHolder,
                this@AdManagerProvider,
                priority,
                adUnit,
                loadCallbackHolder,
                coroutineScope,
                scriptName,
            )
            // The listener receives the holder wrapping the result callback, not the callback
            // itself.
            adManagerAdView.adListener = BannerAdListener2(
                this@AdManagerProvider,
                this,
                adManagerAdView,
                loaderHolder
            )
        }
        // GMA's loadAd returns once the request is issued, so execution continues before the ad
        // arrives; the result comes through the ad listener.
        withContext(Dispatchers.Main) {
            adManagerAdView.loadAd(adRequest)
        }

        // complete runs right after the request is issued, with this coroutine scope and
        // scriptName.
        loadCallbackHolder.value?.complete(this, scriptName)
    }

    fun paidEventListener(
        bnAdView: AdManagerAdView?,
        screen: String
    ): OnPaidEventListener {
        return OnPaidEventListener { adValue ->
            val args = AdjustAdRevenue("admob_sdk")

            // The value is converted from micros, so 1,250,000 micros becomes 1.25 in
            // currencyCode; AdTracker receives the same figure.
            args.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            val partnerName = networkName
            val valueUnits = adValue.valueMicros / 1000000.0
            val currencyCode = adValue.currencyCode

            // When the view is null or has no response info, the tracked source fields fall back
            // to "unknown".
            val adSourceId = bnAdView?.adUnitId ?: "unknown"
            val adSourceName = bnAdView?.responseInfo?.mediationAdapterClassName ?: "unknown"
            // Inside the lambda, this refers to the provider, so adFormat() here is the
            // provider's.
            val sdkPlatform = this.adFormat()
            val sdkVersion = ""
            val adPlace = screen

            // The impression goes to AdTracker first, then to Adjust with an ad_format partner
            // parameter.
            AdTracker.trackPaidImpression(
                valueUnits,
                partnerName,
                currencyCode,
                adSourceId,
                adSourceName,
                sdkPlatform,
                sdkVersion,
                adPlace
            )

            args.addPartnerParameter(
                "ad_format",
                this.adFormat()
            )

            Adjust.trackAdRevenue(args)
        }
    }

    companion object {
        /** The load of one unit in the static form its frame (ProviderLoadContinuation) calls. */
        @JvmStatic
        suspend fun loadCoreAd(provider: AdManagerProvider, coroutineScope: CoroutineScope, context: Context, adUnit: IKAdUnitDto,
                               scriptName: String, screen: String, priority: Int, adSize: IKSdkViewSize, isRefresh: Boolean,
                               listener: AdLoadListener) =
            provider.loadCoreAd(coroutineScope, context, adUnit, scriptName, screen, priority, adSize, isRefresh, listener)
    }
}
