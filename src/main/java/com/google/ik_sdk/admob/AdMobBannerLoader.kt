/*
 * Loads AdMob banners into the loader's cache and shows cached banners inside widget views,
 * reporting each paid impression. A load goes from loadAd through loadCoreAd, which checks the
 * unit id and the cache and builds an AdView. It then wires a BannerAdListener to a
 * BannerLoadCallback through shared Ref holders, issues the request on the main dispatcher and
 * finally starts the AdLoadCallback. A show launches a job on the main dispatcher, and showAd's
 * job hands a cached banner to showAdWithAdObject. That method attaches the revenue listener and
 * BannerEventListener, puts the view into the widget and notifies both listeners.
 */
package com.google.ik_sdk.admob

import android.content.Context
import android.view.View
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.ik_sdk.banner.AdLoader2
import com.google.ik_sdk.banner.BannerEventForwarder
import com.google.ik_sdk.banner.BannerInlineShowListener
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.loader2.AdLoadCallback
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowListener
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * loadAd and the show methods are final, so subclasses change behaviour only through loadCoreAd,
 * getFormatName and loadAdSize.
 */
internal open class AdMobBannerLoader : AdLoader2(AdNetwork.AD_MOB) {

    final override suspend fun loadAd(
        scope: CoroutineScope, context: Context, dto: IKAdUnitDto,
        screen: String, scriptName: String, adId: Int, screenSize: IKSdkViewSize,
        isImmediate: Boolean, listener: AdLoadListener,
    ) {
        loadCoreAd(
            scope, context, dto, screen, scriptName, adId, screenSize, isImmediate, listener,
        )
    }

    final override fun showAd(
        coroutineScope: CoroutineScope, screen: String, adView: IKWidgetAdViewCore,
        adsListener: AdEventListener2, showAdListener: AdShowListener,
    ) {
        // The job runs on the main dispatcher because it adds views to the widget; scriptName is
        // passed as an empty string.
        CoroutineLauncher.launch(coroutineScope, Dispatchers.Main) {
            CachedBannerShowJob(
                this@AdMobBannerLoader, adsListener, "", screen, adView, showAdListener,
            ).run()
        }
    }

    final override fun showLegacyAd(
        coroutineScope: CoroutineScope, screen: String, adView: IKWidgetAdViewCore,
        adsListener: BannerEventForwarder, showAdListener: BannerInlineShowListener,
    ) {
        CoroutineLauncher.launch(coroutineScope, Dispatchers.Main) {
            LegacyBannerShowJob(this@AdMobBannerLoader, adsListener, "", screen, adView, showAdListener).run()
        }
    }

    /**
     * Every paid event of this banner is reported against the given screen through
     * paidEventListener.
     */
    final override fun showAdWithAdObject(
        adReady: IKSdkBaseLoadedAd<*>,
        adsListener: AdEventListener2,
        scriptName: String,
        screen: String,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowListener,
    ) {
        (adReady.loadedAd as AdView?)?.setOnPaidEventListener(
            (adReady.loadedAd as AdView?)?.let { paidEventListener(it, screen) }
        )
        logMessage("showAdWithAdObject start show")
        val bannerEventListener = BannerEventListener(
            adsListener,
            this,
            screen,
            scriptName,
            adReady
        )
        // Setting the listener on the loaded ad routes its later events through
        // BannerEventListener, which carries this show's screen and scriptName.
        adReady.listener = bannerEventListener
        logMessage("showAdWithAdObject start show $screen")
        runCatching {
            adView.prepareAdView()
            // Clearing the layout first leaves the widget holding only this banner.
            adView.adViewLayout?.removeAllViews()
            adView.adViewLayout?.addView(adReady.loadedAd as View)
            // showAdListener is told first, then adsListener; if either call or a view step above
            // throws, adsListener gets SHOWING_FAIL, with an empty message when the throwable has
            // none.
            showAdListener.onAdShowed(adReady)
            adsListener.onAdShowed(
                networkName(),
                screen,
                scriptName,
                adReady.showPriority,
                adReady.uuid
            )
        }.onFailure {
            adsListener.onAdShowFailed(
                networkName(),
                screen,
                scriptName,
                IKAdError(IKSdkErrorCode.SHOWING_FAIL.code, it.message ?: "")
            )
        }
    }

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        dto: IKAdUnitDto,
        screen: String,
        scriptName: String,
        adId: Int,
        screenSize: IKSdkViewSize,
        isImmediate: Boolean,
        listener: AdLoadListener,
    ) {
        val contextApp = context
        logMessage("loadCoreAd pre start")
        // Trimming makes an id of only spaces count as blank; a null or blank id fails at once
        // with NO_DATA_TO_LOAD_AD and nothing is requested.
        val unit = dto.adUnitId?.trim()

        if (unit.isNullOrBlank()) {
            listener.onAdLoadFail(adTag, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            logMessage("loadCoreAd unit empty")
            return
        }

        // Immediate loads skip this check; otherwise a missing priority or cache size is read as
        // 0, and if isAdReady reports a ready ad the load ends with READY_CURRENT_AD.
        if (!isImmediate) {
            val p = dto.adPriority ?: 0
            val c = dto.cacheSize ?: 0
            if (isAdReady(p, c, 8)) {
                listener.onAdLoadFail(adTag, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
                logMessage("loadCoreAd an ad ready")
                return
            }
        }
        logMessage("loadCoreAd start")

        // Shared with the load callbacks, which may replace or clear these values
        val loadAdCallback = Ref.ObjectRef<AdLoadCallback?>().also { holder ->
            holder.element = AdLoadCallback(adTag, dto, listener)
        }
        // Both BannerLoadCallback and BannerAdListener get this same holder, so they share one
        // slot for the loaded ad.
        val loadedAdRef = Ref.ObjectRef<Any?>()

        AdView(contextApp).also { view ->
            view.setAdSize(loadAdSize(contextApp, screenSize, scriptName))
            view.setAdUnitId(unit)
            val request = AdRequest.Builder().build()

            // BannerAdListener reaches the callback through this holder rather than through a
            // fixed reference.
            val loadAdCallbackHolder = Ref.ObjectRef<BannerLoadCallback?>().also { holder ->
                holder.element = BannerLoadCallback(loadedAdRef, this, adId, dto, loadAdCallback, scope, screen)
            }

            view.setAdListener(BannerAdListener(this, loadAdCallbackHolder, view, loadedAdRef))

            // The request is issued on the main dispatcher even when loadCoreAd runs elsewhere.
            withContext(Dispatchers.Main) {
                view.loadAd(request)
            }
        }
        // The ?. call skips start when the shared holder no longer contains a callback at this
        // point.
        loadAdCallback.element?.start(this, screen)
    }

    /**
     * A null view still reports revenue, with "unknown" as the unit id and the adapter name.
     */
    fun paidEventListener(view: AdView?, screen: String) =
        OnPaidEventListener { adValue ->
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            // valueMicros is divided by one million, so 2,500,000 micros become 2.5 in the
            // currency; AdTracker gets the same amount.
            adjustAdRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            AdTracker.trackPaidImpression(
                adValue.valueMicros / 1000000.0,
                adTag,
                adValue.currencyCode,
                view?.adUnitId ?: "unknown",
                view?.responseInfo?.mediationAdapterClassName ?: "unknown",
                adType(),
                "",
                screen
            )
            // The Adjust event carries the ad_format partner parameter and is sent after the
            // AdTracker report.
            adjustAdRevenue.addPartnerParameter("ad_format", adType())
            Adjust.trackAdRevenue(adjustAdRevenue)
        }

    /** The format name of this loader's banners (the inline provider says "banner_inline"). */
    open fun getFormatName(): String = adType()

    /** The size of the next banner; the inline provider resolves it from the widget's config. */
    open suspend fun loadAdSize(context: Context, viewSize: IKSdkViewSize?, widgetId: String?): AdSize =
        resolveAdSize(context, viewSize ?: IKSdkViewSize(0, 0), widgetId ?: "")

    /** The best cached banner of [format], taken out of the cache for a show. */
    suspend fun awaitAd(format: Int): IKSdkBaseLoadedAd<*>? = awaitCachedAd(format)

    companion object {
        /** The load in the static form its saved frame (BannerLoadContinuation) re-enters. */
        @JvmStatic
        suspend fun loadCoreAd(
            loader: AdMobBannerLoader, scope: CoroutineScope, context: Context, dto: IKAdUnitDto, screen: String,
            scriptName: String, adId: Int, screenSize: IKSdkViewSize, isImmediate: Boolean, listener: AdLoadListener,
        ) = loader.loadCoreAd(scope, context, dto, screen, scriptName, adId, screenSize, isImmediate, listener)

        /** The loader's log, for its listeners. */
        @JvmStatic
        fun logMessageFor(loader: AdMobBannerLoader, message: String) = loader.logMessage(message)
    }
}
