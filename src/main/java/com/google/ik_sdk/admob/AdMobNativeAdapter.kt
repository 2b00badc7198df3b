/*
 * Connects AdMob native ads to the SDK's native ad controller. loadCoreAd checks the unit and
 * skips the request when a ready ad is already cached; otherwise it builds an AdLoader whose
 * native-ad callback and ad listener share holder objects with a NativeLoadCallback. loadNativeAd
 * and loadAndShowNativeAd hand their work to launched jobs. showNativeAd wires revenue and event
 * listeners onto a loaded ad, wraps the widget layout in a NativeAdView, binds each asset and
 * places the result in the widget's container. Each paid event is converted from micros and sent
 * to both AdTracker and Adjust.
 */
package com.google.ik_sdk.admob

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ad.widget.show.AdObject
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.ik_sdk.ads4.BackgroundTasks
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdLoadCallback3
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowListener
import com.google.ik_sdk.loader2.AdLoadCallback
import com.google.ik_sdk.nativead.NativeAdController2
import com.google.ik_sdk.nativead.ShowListenerAdapter
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Native ad controller bound to the AD_MOB network; tag, logMessage, hasReadyAd and currentTag
 * come from the base controller.
 */
class AdMobNativeAdapter : NativeAdController2(AdNetwork.AD_MOB) {

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        job: IKAdUnitDto,
        scriptName: String,
        keyword: String,
        namePos: Int,
        adViewSize: IKSdkViewSize,
        isAppResume: Boolean,
        completion: AdLoadListener,
    ) {
        logMessage("loadCoreAd pre start")
        // Trimming before the blank check makes an id of only whitespace count as missing, so null
        // or blank ids report NO_DATA_TO_LOAD_AD and no request is made.
        val adUnitId = job.adUnitId?.trim()
        if (adUnitId == null || adUnitId.isBlank()) {
            completion.onAdLoadFail(tag, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            logMessage("loadCoreAd unit empty")
            return
        }
        // Không phải app resume: bỏ qua nếu đã có ad sẵn sàng
        if (!isAppResume && hasReadyAd(job.adPriority ?: 0, job.cacheSize ?: 0, 8)) {
            // Reaching here means a cached ad already qualifies, where a missing priority or cache
            // size counts as 0. A tracking job is started in the background, and the caller then
            // gets a load failure with READY_CURRENT_AD rather than a second load. App-resume
            // loads never take this branch.
            BackgroundTasks.launch("cnnnnad_show", ReadyAdTrackJob(this))
            completion.onAdLoadFail(tag, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            logMessage("loadCoreAd an ad ready")
            return
        }
        logMessage("loadCoreAd start")

        // Các holder dùng chung giữa callback load và AdListener
        val loadCallback = Ref.ObjectRef<AdLoadCallback?>()
        // AdLoadCallback wraps the caller's completion; onLoadStarted is reported through this
        // same holder once loadAd has been issued.
        loadCallback.element = AdLoadCallback(tag, job, completion)
        // Starts empty and is passed to both NativeLoadCallback and NativeAdListener, so state one
        // of them records is visible to the other.
        val loadStateRef = Ref.ObjectRef<Any?>()
        val loadCoreCallback = Ref.ObjectRef<AdLoadCallback3?>()
        // This one holder is read by the native-ad callback and by the ad listener alike, so
        // clearing it in onNativeAdLoaded affects both.
        loadCoreCallback.element =
            NativeLoadCallback(loadStateRef, this, namePos, job, loadCallback, scope, scriptName)

        val builder = AdLoader.Builder(context, adUnitId)
        // Every native ad the loader returns is routed through onNativeAdLoaded, which delivers it
        // to the holder's callback and then clears the holder.
        builder.forNativeAd { onNativeAdLoaded(loadCoreCallback, it) }
        // Video assets are requested to start muted; showNativeAd may change this later from the
        // layout's isVideoMuted.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val nativeAdOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(nativeAdOptions)
        val adLoader = builder.withAdListener(NativeAdListener(this, loadCoreCallback, loadStateRef)).build()
        // loadAd returns before any result; the outcome arrives later through the forNativeAd
        // callback or the ad listener.
        adLoader.loadAd(AdRequest.Builder().build())
        // Reported after loadAd is called, so listeners see the start even though no result exists
        // yet.
        loadCallback.element?.onLoadStarted(this, scriptName)
    }

    override fun loadNativeAd(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adLayout: IkmWidgetAdLayout,
        adsListener: AdEventListener2,
        showAdListener: AdShowListener
    ){
        // The show job gets an empty script name and runs on the Main dispatcher because it
        // touches views.
        val job = CachedNativeShowJob(this, adsListener, "", screen, adLayout, adView, showAdListener)
        CoroutineLauncher.launch(coroutineScope,kotlinx.coroutines.Dispatchers.Main,job)
    }

    override fun loadAndShowNativeAd(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adLayout: IkmWidgetAdLayout,
        adObject: AdObject,
        adsListener: AdEventListener2,
        showAdListener: AdShowListener
    ) {
        // With no loaded ad, both listeners receive NOT_VALID_ADS_TO_SHOW and no job is launched.
        // showAdListener must be a ShowListenerAdapter here, because it is cast to reach its inner
        // listener.
        if (adObject.loadedAd == null) {
            adsListener.onAdFailed(tag,screen, "", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            (showAdListener as ShowListenerAdapter).listener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }

        // Launched without a dispatcher argument, unlike loadNativeAd, which forces Main.
        val loadAdJob = LoadAdRunnable(this, adObject, adsListener, screen, "", showAdListener, adLayout, adView)
        CoroutineLauncher.launch(coroutineScope, loadAdJob)
    }

    /**
     * Delivers an ad at most once per holder: after the first call the element is null, so repeat
     * calls find nothing and do nothing.
     */
    private fun onNativeAdLoaded(holder: Ref.ObjectRef<AdLoadCallback3?>, unifiedNativeAd: NativeAd) {
        val callback = holder.element
        callback?.onAdLoaded(unifiedNativeAd)
        holder.element = null
    }


    /**
     * Hiển thị Native Ad (AdMob) thật sự.
     */
    override fun showNativeAd(
        adReady: IKSdkBaseLoadedAd<*>,
        adsListener: AdEventListener2,
        scriptName: String,
        screen: String,
        adLayout: IkmWidgetAdLayout,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowListener
    ) {
        // 1) Tracking
        (adReady.loadedAd as NativeAd?)?.setOnPaidEventListener(
            (adReady.loadedAd as NativeAd?)?.let { ad ->
                createPaidEventListener(
                    ad = ad,
                    adUnitId = adReady.unitId ?: "unknown",
                    screen = screen
                )
            }
        )

        // 2) Lắng nghe sự kiện show ad
        logMessage("showAdWithAdObject start show")
        // Replacing the loaded ad's listener routes its later show events to a NativeEventListener
        // tied to this screen and script name.
        adReady.listener = NativeEventListener(adsListener, this, screen, scriptName, adReady)
        logMessage("showAdWithAdObject start show $screen")

        // 3) Remove parent cũ (nếu có)
        try {
            // adLayout may still sit inside a NativeAdView from an earlier show. A view can have
            // only one parent, so it is detached before being added again; any error here is
            // ignored.
            val parent = adLayout.parent as? NativeAdView
            parent?.removeView(adLayout)
        } catch (ignored: Throwable) {}

        try {
            // If adView is nested inside another ad widget, that widget releases its current ad
            // first; errors are ignored.
            val parent = adView.parent as? IKWidgetAdViewCore
            parent?.releaseAd()
        } catch (ignored: Throwable) {}

        adView.prepareShow()

        // 4) Tạo NativeAdView
        val nativeAdView = adLayout.run {
            val context = adLayout.context
            // The ad is shown only if it has a headline or a body. The view is then built on the
            // application context, not on the layout's own context.
            val nativeAd = adReady.loadedAd as NativeAd?
            // Kiểm tra nativeAd != null để hiển thị
            val contextSafe = if (nativeAd != null &&
                (nativeAd.headline != null || nativeAd.body != null)
            ) {
                WeakReference(context.applicationContext).get()
            } else null

            // A null result here falls through to the VIEW_AD_NULL report after this block.
            if (nativeAd == null || contextSafe == null) {
                null
            } else {
                val nativeAdView = NativeAdView(contextSafe)

                // 5) Map view
                nativeAdView.mediaView = mediaView?.getNetworkMediaView(AdNetwork.AD_MOB) as? com.google.android.gms.ads.nativead.MediaView
                // Registering the layout's views as the NativeAdView's asset views lets the Mobile
                // Ads SDK attach clicks and impressions to them.
                nativeAdView.headlineView = titleView
                nativeAdView.bodyView = bodyView
                nativeAdView.callToActionView = callToActionView
                nativeAdView.iconView = iconView

                (nativeAdView.headlineView as? TextView)?.text = nativeAd.headline
                // A missing body is GONE, so it takes no space; call to action, price and store
                // follow the same rule.
                if (nativeAd.body == null) {
                    nativeAdView.bodyView?.visibility = View.GONE
                } else {
                    nativeAdView.bodyView?.visibility = View.VISIBLE
                    (nativeAdView.bodyView as? TextView)?.text = nativeAd.body
                }
                if (nativeAd.callToAction == null) {
                    nativeAdView.callToActionView?.visibility = View.GONE
                } else {
                    nativeAdView.callToActionView?.visibility = View.VISIBLE
                    (nativeAdView.callToActionView as? TextView)?.text = nativeAd.callToAction
                }

                // Records whether an icon image was set. It decides the icon's visibility below
                // and whether a media-mix layout shows large media in its place.
                var adIconLoaded = false
                when {
                    nativeAd.icon == null -> {
                        // INVISIBLE keeps the icon's space in the layout when the ad has no icon.
                        nativeAdView.iconView?.visibility = View.INVISIBLE
                    }
                    // A positive roundIcon is used as the corner radius for a Glide load that
                    // skips both memory and disk caching. If the Glide call throws, the plain
                    // drawable is set instead, when one exists.
                    this.roundIcon > 0 -> {
                        val loadResult = runCatching {
                            val icon = nativeAdView.iconView as? ImageView
                            icon?.let {
                                // Tải icon qua Glide theo roundIcon
                                com.bumptech.glide.Glide.with(it)
                                    .load(nativeAd.icon?.drawable)
                                    .transform(RoundedCorners(this.roundIcon))
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(it)
                            }
                        }
                        if (loadResult.isSuccess) {
                            adIconLoaded = true
                        } else {
                            val drawable = nativeAd.icon?.drawable
                            if (drawable != null) {
                                (nativeAdView.iconView as? ImageView)?.setImageDrawable(drawable)
                                adIconLoaded = true
                            }
                        }
                    }
                    else -> {
                        // With roundIcon 0 or below the drawable is set directly; a null drawable
                        // leaves the icon's visibility unchanged.
                        val drawable = nativeAd.icon?.drawable
                        if (drawable != null) {
                            (nativeAdView.iconView as? ImageView)?.setImageDrawable(drawable)
                            adIconLoaded = true
                        }
                    }
                }

                if (adIconLoaded) {
                    nativeAdView.iconView?.visibility = View.VISIBLE
                }

                // The remaining asset views are mapped after the icon has been handled.
                nativeAdView.starRatingView = starRatingView
                nativeAdView.priceView = priceView
                nativeAdView.storeView = storeView
                nativeAdView.advertiserView = advertiserView

                // price
                if (nativeAd.price == null) {
                    nativeAdView.priceView?.visibility = View.GONE
                } else {
                    nativeAdView.priceView?.visibility = View.VISIBLE
                    (nativeAdView.priceView as? TextView)?.text = nativeAd.price
                }

                // store
                if (nativeAd.store == null) {
                    nativeAdView.storeView?.visibility = View.GONE
                } else {
                    nativeAdView.storeView?.visibility = View.VISIBLE
                    (nativeAdView.storeView as? TextView)?.text = nativeAd.store
                }

                // star
                if (nativeAd.starRating == null) {
                    nativeAdView.starRatingView?.visibility = View.GONE
                } else {
                    // A null rating counts as 0. For example 4.5 is shown as "4.5", while 0.0
                    // hides the view just as null does.
                    val ratingValue = (nativeAd.starRating ?: 0).toFloat()
                    if (ratingValue > 0) {
                        (nativeAdView.starRatingView as? TextView)?.text = ratingValue.toString()
                        nativeAdView.starRatingView?.visibility = View.VISIBLE
                    } else {
                        nativeAdView.starRatingView?.visibility = View.GONE
                    }
                }

                // Mute video nếu cần
                val videoController = nativeAd.mediaContent?.videoController
                // The mute state follows the layout only when the ad has video; any error from
                // mute is ignored.
                videoController?.apply {
                    if (hasVideoContent()) {
                        runCatching { mute(adLayout.isVideoMuted()) }
                    }
                }

                // Both media-mix views are hidden first, so at most the one chosen below becomes
                // visible.
                adLayout.mediaMixView?.visibility = View.GONE
                adLayout.mediaMixViewVideo?.visibility = View.GONE

                // Media-mix layouts show large media only when no icon was loaded: the icon is
                // removed and the media takes its place. If an icon loaded, both media-mix views
                // stay hidden.
                if (adLayout.isMediaMix()) {
                    if (!adIconLoaded) {
                        nativeAdView.iconView?.visibility = View.GONE

                        if (nativeAd.mediaContent != null) {
                            // Dùng media view nào?
                            val chosenMediaView = if (videoController?.hasVideoContent() == true) {
                                adLayout.mediaMixViewVideo
                            } else {
                                adLayout.mediaMixView
                            }

                            // Thiết lập media
                            nativeAdView.mediaView = chosenMediaView?.getNetworkMediaView(AdNetwork.AD_MOB) as? com.google.android.gms.ads.nativead.MediaView
                            nativeAdView.mediaView?.visibility = View.VISIBLE
                            chosenMediaView?.visibility = View.VISIBLE

                            // Installs the child listener that applies the view's adjust-bounds
                            // setting and copies its scale type to the AdMob MediaView; any
                            // exception is swallowed.
                            runCatching {
                                // Đồng bộ onChildViewAdded
                                if (chosenMediaView != null) {
                                    chosenMediaView.mediaAdjustViewBounds?.let { adjustBounds ->
                                        chosenMediaView.setOnHierarchyChangeListener(
                                            MediaViewChildListener(chosenMediaView, adjustBounds)
                                        )
                                    }
                                }
                                val scaleType = chosenMediaView?.mediaScaleType
                                if (chosenMediaView != null && scaleType != null && nativeAdView.mediaView != null) {
                                    (nativeAdView.mediaView as com.google.android.gms.ads.nativead.MediaView).setImageScaleType(scaleType)
                                }
                            }
                        } else {
                            // With neither an icon nor media content, the icon is made INVISIBLE
                            // and nothing is shown in its place.
                            adLayout.iconView?.visibility = View.INVISIBLE
                        }
                    }
                } else {
                    // Non mediaMix
                    val layoutMediaView = adLayout.mediaView
                    // Without media mix, the same listener and scale-type setup is applied to the
                    // layout's regular media view.
                    runCatching {
                        if (layoutMediaView != null) {
                            layoutMediaView.mediaAdjustViewBounds?.let { adjustBounds ->
                                layoutMediaView.setOnHierarchyChangeListener(
                                    MediaViewChildListener(layoutMediaView, adjustBounds)
                                )
                            }
                        }
                        val scaleType = layoutMediaView?.mediaScaleType
                        if (layoutMediaView != null && scaleType != null && nativeAdView.mediaView != null) {
                            (nativeAdView.mediaView as com.google.android.gms.ads.nativead.MediaView).setImageScaleType(scaleType)
                        }
                    }
                }

                // gán nativeAd
                nativeAdView.setNativeAd(nativeAd)
                // The call to action becomes the click-confirming view whenever one is mapped.
                nativeAdView.callToActionView?.let {
                    nativeAdView.setClickConfirmingView(it)
                }

                // Remove parent cũ trước khi addView
                runCatching {
                    // A second detach that covers any ViewGroup parent, not only a NativeAdView,
                    // just before addView.
                    adLayout.parent?.let {
                        (it as? android.view.ViewGroup)?.removeView(adLayout)
                    }
                }

                // adLayout becomes a child of the new NativeAdView, which is the value the run
                // block returns.
                nativeAdView.addView(adLayout)
                nativeAdView
            }
        }

        // Null means no ad, neither a headline nor a body, or no application context; both
        // listeners then get VIEW_AD_NULL.
        if (nativeAdView == null) {
            adsListener.onAdFailed(currentTag(), screen, scriptName, IKAdError(IKSdkErrorCode.VIEW_AD_NULL))
            showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_AD_NULL))
            return
        }

        // add nativeAdView vào adView
        try {
            // Clearing the container keeps a single ad in it. onAdShowed and the impression are
            // reported only after addView succeeds; if it throws, only adsListener hears of it, as
            // SHOWING_FAIL with the exception message.
            adView.adViewLayout?.removeAllViews()
            adView.adViewLayout?.addView(nativeAdView)
            showAdListener.onAdShowed(adReady)
            adsListener.onAdImpression(currentTag(), screen, scriptName, adReady.showPriority, adReady.uuid)
        } catch (e: Throwable) {
            adsListener.onAdFailed(
                currentTag(), screen, scriptName,
                IKAdError(IKSdkErrorCode.SHOWING_FAIL.code, e.message ?: "")
            )
        }
    }

    /**
     * The returned listener keeps the ad, unit id and screen, so each paid event is reported with
     * the context in which the ad was shown.
     */
    fun createPaidEventListener(
        ad: NativeAd?,
        adUnitId: String,
        screen: String
    ): OnPaidEventListener {
        return OnPaidEventListener {
            onPaidEvent(adUnitId, ad, screen, it)
        }
    }

    private fun onPaidEvent(
        adUnitId: String,
        ad: NativeAd?,
        screen: String,
        value: AdValue
    ) {
        // AdValue is in micros, so 2,500 micros becomes 0.0025 in the given currency. The same
        // amount goes to AdTracker with the network tag, the mediation adapter class name or
        // "unknown", format "native", an empty string and the screen.
        val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
        adjustAdRevenue.setRevenue(value.valueMicros / 1_000_000.0, value.currencyCode)
        AdTracker.trackPaidImpression(
            value.valueMicros / 1_000_000.0,
            tag,
            value.currencyCode,
            adUnitId,
            ad?.responseInfo?.mediationAdapterClassName ?: "unknown",
            "native",
            "",
            screen
        )
        // The partner parameter is added before trackAdRevenue, because the event is sent on that
        // call.
        adjustAdRevenue.addPartnerParameter("ad_format", "native")
        Adjust.trackAdRevenue(adjustAdRevenue)
    }

    /**
     * Static entry points for the load. loadNative passes scriptName as the keyword too, priority
     * as namePos and a zero-sized view; loadCoreAdImpl forwards its arguments unchanged to
     * loadNative.
     */
    companion object {
        /**
         * The load of one unit in the static form its frame (NativeLoadContinuation) re-enters,
         * without the keyword and view size a native load does not use.
         */
        @JvmStatic
        suspend fun loadNative(owner: AdMobNativeAdapter, scope: CoroutineScope, context: Context, adUnit: IKAdUnitDto,
                               scriptName: String, priority: Int, isAppResume: Boolean, callback: AdLoadListener) =
            owner.loadCoreAd(scope, context, adUnit, scriptName, scriptName, priority, IKSdkViewSize(0, 0), isAppResume, callback)

        /** The same load under the name its other frame (BannerManagerLoadContinuation) re-enters. */
        @JvmStatic
        suspend fun loadCoreAdImpl(loader: AdMobNativeAdapter, scope: CoroutineScope, context: Context, dto: IKAdUnitDto,
                                   screen: String, format: Int, isImmediate: Boolean, listener: AdLoadListener) =
            loadNative(loader, scope, context, dto, screen, format, isImmediate, listener)
    }
}
