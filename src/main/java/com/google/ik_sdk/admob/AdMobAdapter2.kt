/*
 * Loads, caches and shows AdMob app-open ads, and loads collapsible AdMob banners for the SDK's ad
 * framework. loadCoreAd checks the unit and the cache, then requests an AppOpenAd on the main
 * thread; AppOpenLoadCallback receives the result and AdLoadCallback tracks the load. show later
 * hands off to AppOpenShower, which takes an ad from the cache through awaitAd and attaches the
 * paid listener built by createPaidListener. loadBanner builds an adaptive AdView, wires
 * BannerShowCallback and BannerAdListener2 through shared holders and starts the request. Paid
 * events are converted from micros and sent to AdTracker, and for app-open ads also to Adjust.
 */
package com.google.ik_sdk.admob

import android.app.Activity
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.ik_sdk.banner.AdLoader2
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import java.util.concurrent.atomic.AtomicBoolean
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.ik_sdk.ads5.OpenAdBase
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowEventListener
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.google.ik_sdk.loader2.AdLoadCallback
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdMobAdapter2 : OpenAdBase(AdNetwork.AD_MOB) {

    /** The network name the show events are reported under. */
    val source: String get() = networkName

    /**
     * Public wrapper over log, so code outside the class, such as AppOpenShower and logEventFor,
     * can write to this adapter's log.
     */
    fun logEvent(message: String) = log(message)

    /** Wraps an app-open ad just loaded from [adUnit]; its priority is the unit's. */
    fun <T> createLoadedAd(adUnitFrom: Int, ad: T, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd<T> =
        buildLoadedAd(adUnit.adPriority ?: 0, ad, adUnit)

    /** Takes the best cached app-open ad out of the cache for a show; null when none is ready. */
    fun awaitAd(format: Int): IKSdkBaseLoadedAd<*>? = loadAd(format)

    override fun show(
        coroutineScope: CoroutineScope,
        activity: Activity,
        screen: String,
        scriptName: String,
        listener: AdShowEventListener
    ) {
        // Runs on Main because AppOpenShower ends with AppOpenAd.show(activity), which the Mobile
        // Ads SDK expects on the main thread.
        CoroutineLauncher.launch(coroutineScope, Dispatchers.Main) {
            AppOpenShower(this@AdMobAdapter2, listener, screen, activity).show()
        }
    }

    companion object {
        /**
         * JvmStatic makes this a plain static method for Java callers that hold an adapter
         * instance.
         */
        @JvmStatic
        fun logEventFor(loader: AdMobAdapter2, message: String) = loader.logEvent(message)

        /**
         * Loads a collapsible AdMob banner of [adUnit] and shows it in [widgetView] once loaded
         * (BannerShowCallback); its impressions and clicks go to [tracker] (BannerAdListener2).
         */
        @JvmStatic
        suspend fun loadBanner(
            owner: AdMobAdapter2, widgetView: IKWidgetAdViewCore, widgetDetail: IKSdkProdWidgetDetailDto?,
            adUnit: IKAdUnitDto, screen: String, placement: String, tracker: AdEventListener2, listener: AdShowListener?,
        ) {
            owner.logEvent("loadBanner $screen")
            val adUnitId = adUnit.adUnitId?.trim()
            // A missing or blank unit id ends the load at once. With a listener, the listener gets
            // UNIT_AD_NOT_VALID; without one, the call returns Unit and nothing is reported.
            if (adUnitId.isNullOrBlank()) return listener?.onAdShowFail(IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID)) ?: Unit
            // Captured before the switch to Main and handed to BannerShowCallback with the
            // request.
            val startTime = System.currentTimeMillis()
            // The AdView is created from the widget's context, and its sizing and loadAd all run
            // on the main thread, as view work must.
            withContext(Dispatchers.Main) {
                val adView = AdView(widgetView.context)
                val (width, density) = AdLoader2.getScreenWidthAndDensity(widgetView.context)
                // The anchored adaptive size takes a width in dp, so width is divided by density;
                // for example, 1080 at density 2.75 gives 392.
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(widgetView.context, (width / density).toInt()))
                adView.setAdUnitId(adUnitId)
                // uuidHolder is shared by the show callback and the ad listener, so both see the
                // same value. resultHolder lets BannerAdListener2 reach the BannerShowCallback
                // built just below.
                val uuidHolder = Ref.ObjectRef<Any?>()
                val resultHolder = Ref.ObjectRef<Any?>()
                // Each request gets a fresh AtomicBoolean that starts at false.
                resultHolder.element = BannerShowCallback(AtomicBoolean(false), owner.networkName, adView, adUnit, owner,
                    adUnitId, uuidHolder, listener, tracker, placement, startTime, widgetView)
                adView.setAdListener(BannerAdListener2(owner, resultHolder, adView, tracker, adUnitId, placement, uuidHolder, listener))
                // The collapsible=bottom extra, sent through the AdMobAdapter network extras, asks
                // AdMob for a collapsible banner anchored at the bottom.
                val extras = Bundle().apply { putString("collapsible", "bottom") }
                adView.loadAd(AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build())
            }
        }
    }

    /** The paid events of a collapsible banner, reported as the banner's. */
    fun createPaidListener(view: AdView, adUnitId: String): OnPaidEventListener = OnPaidEventListener { adValue ->
        AdTracker.trackPaidImpression(adValue.valueMicros / 1000000.0, source, adValue.currencyCode, adUnitId,
            view.responseInfo?.mediationAdapterClassName ?: "unknown", "banner_collapse", "", adUnitId)
    }


    /**
     * Starts at most one app-open load for adUnit and reports early refusals through adListener.
     * The ad itself is delivered to AppOpenLoadCallback, not returned here.
     */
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
        logEvent("loadCoreAd pre start")
        val adUnitId = adUnit.adUnitId?.trim()
        if (adUnitId.isNullOrBlank()) {
            adListener.onAdLoadFailed(source, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            logEvent("loadCoreAd unit empty")
            return
        }
        // A missing priority or cache size counts as 0.
        val priority = adUnit.adPriority ?: 0
        val cache = adUnit.cacheSize ?: 0

        // When the cache already satisfies isAdReady for this priority and cache size, the call
        // ends without a network request. The refusal is reported as a load failure with
        // READY_CURRENT_AD.
        if (isAdReady(priority, cache, 4)) {
            adListener.onAdLoadFailed(source, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            logEvent("loadCoreAd an ad ready")
            return
        }

        logEvent("loadCoreAd start")

        // The AdLoadCallback sits in a Ref.ObjectRef so that AppOpenLoadCallback and this method
        // share one holder.
        val adLoader = Ref.ObjectRef<AdLoadCallback?>()
        adLoader.element = AdLoadCallback(source, adUnit, adListener)

        val requestCallback = AppOpenLoadCallback(
            this,
            adLoader,
            screen,
            Ref.ObjectRef<Any?>(),
            adUnitFrom,
            adUnit,
            coroutineScope
        )
        val adRequest = AdRequest.Builder().build()
        // AppOpenAd.load is issued on Main and returns without waiting for the ad; the outcome
        // arrives later at requestCallback.
        withContext(Dispatchers.Main) {
            AppOpenAd.load(
                context,
                adUnitId,
                adRequest,
                requestCallback
            )
        }

        // start runs only after the request has been issued, and the ?. skips it if the holder is
        // empty by then.
        adLoader.element?.start(this, screen)
    }

    // gọi khi trước khi show
    fun createPaidListener(value: AppOpenAd?, screen: String): OnPaidEventListener {
        // Revenue comes in micros and is divided by 1,000,000; for example, 2,500,000 micros
        // becomes 2.5 in currencyCode. A null ad reports "unknown" for both the unit id and the
        // adapter class.
        return OnPaidEventListener { adValue ->
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            // You can set a revenue to AdjustAdRevenue instance with value and currency code. Currency code should be ISO 4217 format.
            adjustAdRevenue.setRevenue(
                adValue.valueMicros.toDouble() / 1000000.0,
                adValue.currencyCode
            )
            // AdTracker receives the event first, with format "open" and the screen as the last
            // argument.
            AdTracker.trackPaidImpression(
                adValue.valueMicros.toDouble() / 1000000.0,
                source,
                adValue.currencyCode,
                value?.adUnitId ?: "unknown",
                value?.responseInfo?.mediationAdapterClassName ?: "unknown",
                "open",
                "",
                screen
            )
            // The same revenue then goes to Adjust under the "admob_sdk" source, tagged with
            // ad_format=open.
            adjustAdRevenue.addPartnerParameter("ad_format", "open")
            Adjust.trackAdRevenue(adjustAdRevenue)
        }
    }

}
