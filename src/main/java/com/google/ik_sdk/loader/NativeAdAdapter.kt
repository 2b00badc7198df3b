/*
 * Loads Google Mobile Ads native ads for the AD_MANAGER network and binds them into the SDK's
 * widget layouts. loadCoreAd checks the unit id and whether an ad is already ready, then sets up
 * the load callbacks and starts an AdLoader request. Those callbacks sit in JobHolder boxes that
 * the loader's native-ad lambda and its AdListener both share. loadAndShowNativeAd and
 * loadNativeAd hand showing off to coroutine actions. showNativeAd does the view work: it attaches
 * a paid-event listener that reports revenue to Adjust and AdTracker, builds and fills a
 * NativeAdView, puts it into the widget, and reports the result to both listeners.
 */
package com.google.ik_sdk.loader

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.widget.show.AdObject
import ad.widget.show.JobHolder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.loader2.AdLoadCallback
import com.google.ik_sdk.nativead.NativeAdController2
import com.google.ik_sdk.nativead.ShowListenerAdapter
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdLoadCallback3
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
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Controller fixed to AdNetwork.AD_MANAGER; the adNetworkTag and adNetworkName values used below
 * come from NativeAdController2.
 */
class NativeAdAdapter : NativeAdController2(
    AdNetwork.AD_MANAGER
) {
    /**
     * Shows an AdObject that has already been loaded, either failing at once or passing the work
     * to a ShowAdCoroutine.
     */
    override fun loadAndShowNativeAd(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adLayout: IkmWidgetAdLayout,
        adObject: AdObject,
        adsListener: AdEventListener2,
        showAdListener: AdShowListener,
    ) {
        // With no loaded ad, NOT_VALID_ADS_TO_SHOW goes to both listeners and nothing is launched.
        // Here showAdListener must be a ShowListenerAdapter, because the cast below throws
        // ClassCastException for any other type.
        if (adObject.loadedAd == null) {
            adsListener.onAdShowFailed(
                adNetwork = adNetworkTag,
                placement = screen,
                adID = "",
                error = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
            )
            (showAdListener as ShowListenerAdapter).listener
                .onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        // No dispatcher is passed here, unlike loadNativeAd, so the action runs on whatever
        // context CoroutineLauncher uses by default; scriptName is sent as an empty string.
        CoroutineLauncher.launch(
            scope = coroutineScope,
            action = ShowAdCoroutine(
                adController = this,
                adObject = adObject,
                adsListener = adsListener,
                placement = screen,
                scriptName = "",
                adLoadListener = showAdListener,
                widgetBackground = adLayout,
                widgetAdParent = adView,
            )
        )
    }

    /**
     * Receives no AdObject and passes the controller itself to ShowCachedNativeAd, along with the
     * widget views and listeners.
     */
    override fun loadNativeAd(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adLayout: IkmWidgetAdLayout,
        adsListener: AdEventListener2,
        showAdListener: AdShowListener,
    ) {
        // The action is launched on Dispatchers.Main, the Android UI thread.
        CoroutineLauncher.launch(
            scope = coroutineScope,
            context = Dispatchers.Main,
            action = ShowCachedNativeAd(
                adController = this,
                adsListener = adsListener,
                scriptName = "",
                placement = screen,
                widgetBackground = adLayout,
                widgetAdParentCover = adView,
                adLoadListener = showAdListener,
            )
        )
    }

    /**
     * Starts one native-ad request for the given unit; the result arrives later through the
     * callbacks wired up here, not as a return value.
     */
    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        adUnitIdParams: IKAdUnitDto,
        placement: String,
        scriptName: String,
        backupInt: Int,
        nativeLayoutID: IKSdkViewSize,
        isCached: Boolean,
        adLoadListener: AdLoadListener,
    ) {
        log("loadCoreAd pre start")
        // The id is trimmed first, so an id made only of spaces becomes blank and fails with
        // NO_DATA_TO_LOAD_AD, the same as a null id.
        val adUnitId = adUnitIdParams.adUnitId?.trim()
        if (adUnitId.isNullOrBlank()) {
            adLoadListener.onAdLoadFailed(
                adNetwork = adNetworkTag,
                error = IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
            )
            log("loadCoreAd unit empty")
            return
        }
        // The ready-ad check applies only to non-cached loads. Missing adPriority and cacheSize
        // count as 0, and if an ad is already ready the load is refused with READY_CURRENT_AD.
        if (!isCached) {
            if (isAdReady(
                    placement = adUnitIdParams.adPriority ?: 0,
                    cacheSize = adUnitIdParams.cacheSize ?: 0,
                    adUnitToCheck = 8
                )) {
                adLoadListener.onAdLoadFailed(
                    adNetworkTag,
                    IKAdError(IKSdkErrorCode.READY_CURRENT_AD)
                )
                log("loadCoreAd an ad ready")
                return
            }
        }
        log("loadCoreAd start")
        // JobHolder is a mutable box, so the callbacks created below all share one AdLoadCallback
        // reference.
        val adLoadCallback: JobHolder<AdLoadCallback> = JobHolder()
        adLoadCallback.value = AdLoadCallback(
            network = adNetworkTag,
            displayInfo = adUnitIdParams,
            listener = adLoadListener
        )

        // The callback box starts empty and is passed both to NativeAdLoadCallbackS and, as
        // requestNativeAd, to CoreAdListenerS, so those two objects see the same slot.
        val callback: JobHolder<AdLoadCallback3> = JobHolder()
        val unifiedNativeAdLoadCallback: JobHolder<AdLoadCallback3> = JobHolder()
        unifiedNativeAdLoadCallback.value = NativeAdLoadCallbackS(
            callback = callback,
            adController = this,
            backupInt = backupInt,
            adUnitIdParams = adUnitIdParams,
            adLoadCallback = adLoadCallback,
            scope = scope,
            placement = placement
        )

        // Each native ad the loader returns goes through deliverNativeAd, which uses the callback
        // in the box and then clears it.
        val adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd { unifiedNativeAd: NativeAd ->
                deliverNativeAd(unifiedNativeAdLoadCallback, unifiedNativeAd)
            }

        // Video creatives start muted; showNativeAd may later set the mute state from the layout.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        adLoader.withNativeAdOptions(adOptions)
        // CoreAdListenerS gets the same callback box as the native-ad lambda. The request is an
        // empty AdManagerAdRequest, so it carries no targeting.
        adLoader.withAdListener(
            CoreAdListenerS(
                adController = this,
                callback = unifiedNativeAdLoadCallback,
                requestNativeAd = callback
            )
        ).build().loadAd(AdManagerAdRequest.Builder().build())

        // start is called only after loadAd has been issued.
        adLoadCallback.value?.start(this, placement)
    }

    /**
     * Binds a loaded NativeAd into the widget and reports the outcome to adsListener and
     * showAdListener.
     */
    override fun showNativeAd(
        adReady: IKSdkBaseLoadedAd<*>,
        adsListener: AdEventListener2,
        scriptName: String,
        screen: String,
        adLayout: IkmWidgetAdLayout,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowListener,
    ) {
        // The cast is nullable, so a null loadedAd skips the paid listener, but a loadedAd that is
        // not a NativeAd throws ClassCastException here.
        val unifiedNativeAd = adReady.loadedAd as NativeAd?
        unifiedNativeAd?.setOnPaidEventListener(
            (adReady.loadedAd as NativeAd?)?.let { ad ->
                createPaidEventListener(
                    ad = ad,
                    adUnitId = adReady.unitId ?: "unknown",
                    screen = screen
                )
            }
        )
        log("showAdWithAdObject start show")
        // From here on, the ad's own events go through an AdEventListener that wraps adsListener
        // with the screen and scriptName.
        adReady.listener = AdEventListener(
            listener = adsListener,
            adController = this,
            screen = screen,
            scriptName = scriptName,
            adObject = adReady,
        )
        log("showAdWithAdObject start show $screen")

        // detach the layout from a previous NativeAdView
        try {
            // A View can have only one parent, so a layout still held by an earlier NativeAdView
            // must be removed before it is added again below.
            val parentView = adLayout.parent
            if (parentView is NativeAdView) {
                parentView.removeView(adLayout)
            }
        } catch (_: Throwable) {
        }

        // When adView is nested in another IKWidgetAdViewCore, that parent's C() is called first.
        // Any exception is swallowed so the show carries on.
        try {
            val adRoot = adView.parent
            if (adRoot is IKWidgetAdViewCore) {
                adRoot.C()
            }
        } catch (_: Throwable) {
        }
        adView.B()
        // The WeakReference is read right away while ctx is still strongly held, so context here
        // equals the application context.
        val ctx = adLayout.context.applicationContext
        val nativeAdView: NativeAdView?
        val ad = adReady.loadedAd as NativeAd?
        val context = WeakReference(ctx).get()
        // nativeAdView ends up null when the ad is null, when both headline and body are null, or
        // when context is null; each of these leads to VIEW_AD_NULL below.
        nativeAdView = if (ad == null) {
            null
        } else {
            if (ad.headline != null || ad.body != null) {
                if (context != null) {
                    NativeAdView(context).apply {
                        // The media view is taken using the AD_MOB key, even though this
                        // controller is AD_MANAGER.
                        mediaView = adLayout.mediaView?.getNetworkMediaView(AdNetwork.AD_MOB) as? MediaView
                        headlineView = adLayout.titleView
                        bodyView = adLayout.bodyView
                        callToActionView = adLayout.callToActionView
                        iconView = adLayout.iconView
                        (headlineView as? TextView)?.text = ad.headline
                        // A missing body or call to action is set to GONE, so its space collapses;
                        // a present one is made VISIBLE again, since the layout may be reused.
                        if (ad.body == null) {
                            bodyView?.visibility = View.GONE
                        } else {
                            bodyView?.visibility = View.VISIBLE
                            (bodyView as? TextView)?.text = ad.body
                        }
                        if (ad.callToAction == null) {
                            callToActionView?.visibility = View.GONE
                        } else {
                            callToActionView?.visibility = View.VISIBLE
                            (callToActionView as? TextView)?.text = ad.callToAction
                        }
                        var hasIcon = false
                        // A missing icon is set to INVISIBLE rather than GONE, so the icon keeps
                        // its space in the layout.
                        if (ad.icon == null) {
                            iconView?.visibility = View.INVISIBLE
                        } else {
                            var iconFillFail = true
                            // Glide is used only when roundIcon > 0, loading without memory or
                            // disk cache. If roundIcon is 0, iconFillFail stays true and the
                            // drawable is set directly. If iconView is not an ImageView, the let
                            // yields null without failing, so hasIcon still becomes true.
                            if (adLayout.roundIcon > 0) {
                                iconFillFail = runCatching {
                                    (iconView as? ImageView)?.let { imageView ->
                                        Glide.with(imageView)
                                            .load(ad.icon?.drawable)
                                            .transform(
                                                RoundedCorners(adLayout.roundIcon)
                                            )
                                            .skipMemoryCache(true)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .into(imageView)
                                    }
                                }.isFailure
                            }
                            if (!iconFillFail) {
                                hasIcon = true
                            } else if (ad.icon?.drawable != null) {
                                (iconView as? ImageView)?.setImageDrawable(ad.icon?.drawable)
                                hasIcon = true
                            }
                            if (hasIcon) {
                                iconView?.visibility = View.VISIBLE
                            }
                        }
                        starRatingView = adLayout.starRatingView
                        priceView = adLayout.priceView
                        storeView = adLayout.storeView
                        advertiserView = adLayout.advertiserView
                        if (ad.price == null) {
                            priceView?.visibility = View.GONE
                        } else {
                            priceView?.visibility = View.VISIBLE
                            (priceView as? TextView)?.text = ad.price
                        }
                        if (ad.store == null) {
                            storeView?.visibility = View.GONE
                        } else {
                            storeView?.visibility = View.VISIBLE
                            (storeView as? TextView)?.text = ad.store
                        }
                        // starRating is a Double that is shown as a float string, so 4.5 shows as
                        // "4.5". A rating of 0 or less hides the view, the same as a missing
                        // rating.
                        if (ad.starRating == null) {
                            starRatingView?.visibility = View.GONE
                        } else {
                            val rating = ad.starRating?.toFloat() ?: 0.0F
                            if (rating > 0.0F) {
                                (starRatingView as? TextView)?.text = rating.toString()
                                starRatingView?.visibility = View.VISIBLE
                            } else {
                                starRatingView?.visibility = View.GONE
                            }
                        }

                        val videoController =
                            ad.mediaContent?.videoController
                        // The layout's mute flag is applied only to ads with video content; an
                        // error from mute is ignored.
                        if (videoController != null) {
                            if (videoController.hasVideoContent()) {
                                runCatching {
                                    videoController.mute(
                                        adLayout.isMuted()
                                    )
                                }
                            }
                        }

                        // Both mix views are hidden first, so at most one of them is shown again
                        // by the branch below.
                        adLayout.mediaMixView?.visibility = View.GONE
                        adLayout.mediaMixViewVideo?.visibility = View.GONE

                        // In mix mode the media view is rebound only when no icon was shown. It
                        // uses mediaMixViewVideo for video content and mediaMixView otherwise, and
                        // so replaces the media view set at the top of this block.
                        if (adLayout.isMediaMix()) {
                            if (!hasIcon) {
                                iconView?.visibility = View.GONE
                                if (ad.mediaContent != null) {
                                    val mediaView =
                                        if (videoController != null && videoController.hasVideoContent()) {
                                            adLayout.mediaMixViewVideo
                                        } else {
                                            adLayout.mediaMixView
                                        }
                                    this.mediaView =
                                        mediaView?.getNetworkMediaView(AdNetwork.AD_MOB) as? MediaView
                                    this.mediaView?.visibility = View.VISIBLE
                                    mediaView?.visibility = View.VISIBLE
                                    try {
                                        if (mediaView != null) {
                                            // The hierarchy listener is added only when
                                            // mediaAdjustViewBounds is set, so child views added
                                            // later under the media view get that setting.
                                            mediaView.mediaAdjustViewBounds?.let { adjust ->
                                                mediaView.setOnHierarchyChangeListener(
                                                    MediaViewHierarchyListener(
                                                        parent = mediaView,
                                                        adjustViewBounds = adjust
                                                    )
                                                )
                                            }
                                        }
                                        mediaView?.mediaScaleType?.let { scaleType ->
                                            this.mediaView?.setImageScaleType(scaleType)
                                        }
                                    } catch (_: Throwable) {
                                    }
                                } else {
                                    // In mix mode with no icon and no media content, neither an
                                    // icon nor media is visible; the icon is kept INVISIBLE so its
                                    // space stays.
                                    adLayout.iconView?.visibility = View.INVISIBLE
                                }
                            }
                        } else {
                            // Outside mix mode, the usual media view keeps its binding and only
                            // gets the bounds and scale settings.
                            val mediaView = adLayout.mediaView
                            try {
                                if (mediaView != null) {
                                    mediaView.mediaAdjustViewBounds?.let { adjust ->
                                        mediaView.setOnHierarchyChangeListener(
                                            MediaViewHierarchyListener(
                                                parent = mediaView,
                                                adjustViewBounds = adjust
                                            )
                                        )
                                    }
                                }
                                mediaView?.mediaScaleType?.let { scaleType ->
                                    this.mediaView?.setImageScaleType(scaleType)
                                }
                            } catch (_: Throwable) {
                            }
                        }
                        // setNativeAd comes after every asset view is assigned, because the views
                        // registered with the ad are the ones set at the moment of this call.
                        setNativeAd(ad)
                        if (callToActionView != null) {
                            // Clicks are confirmed through the call-to-action view only when the
                            // layout has one.
                            setClickConfirmingView(callToActionView)
                        }

                        // detach the layout from its current parent before adding it here
                        try {
                            val parentView = adLayout.parent
                            if (parentView is ViewGroup) {
                                parentView.removeView(adLayout)
                            }
                        } catch (_: Throwable) {
                        }
                        addView(adLayout)
                    }
                } else {
                    null
                }
            } else {
                null
            }
        }
        // When no view could be built, VIEW_AD_NULL is reported to both listeners and nothing is
        // changed in the widget.
        if (nativeAdView == null) {
            adsListener.onAdShowFailed(
                adNetwork = adNetworkName(),
                placement = screen,
                adID = scriptName,
                error = IKAdError(IKSdkErrorCode.VIEW_AD_NULL)
            )
            showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_AD_NULL))
            return
        }
        // t records any exception from attaching the view or from either success callback.
        var t: Throwable?
        try {
            // The widget's container is emptied first, so each show replaces the ad that was there
            // before.
            adView.adViewLayout?.removeAllViews()
            adView.adViewLayout?.addView(nativeAdView)
            // showAdListener is told of success before adsListener. If adsListener.onAdShowed
            // throws, showAdListener has already seen success while adsListener also receives
            // SHOWING_FAIL.
            showAdListener.onAdShowed(adReady)
            adsListener.onAdShowed(
                adNetwork = adNetworkName(),
                placement = screen,
                adID = scriptName,
                backupInt = adReady.showPriority,
                adUnitName = adReady.uuid,
            )
            t = null
        } catch (th: Throwable) {
            t = th
        }
        // SHOWING_FAIL goes only to adsListener, carrying the exception message, or an empty
        // string when the message is null.
        if (t != null) {
            adsListener.onAdShowFailed(
                adNetwork = adNetworkName(),
                placement = screen,
                adID = scriptName,
                error = IKAdError(IKSdkErrorCode.SHOWING_FAIL.code, t.message.orEmpty())
            )
        }
    }

    private companion object {

        /**
         * Passes the ad to the callback in the box, then empties the box, so any later ad sent
         * through the same box is dropped.
         */
        private fun deliverNativeAd(
            unifiedNativeAdLoadCallback: JobHolder<AdLoadCallback3>,
            unifiedNativeAd: NativeAd
        ) {
            unifiedNativeAdLoadCallback.value?.onLoaded(unifiedNativeAd)
            unifiedNativeAdLoadCallback.value = null
        }

        /**
         * Reports one paid event to both Adjust and AdTracker.
         */
        private fun reportPaidEvent(
            adapter: NativeAdAdapter,
            adUnitId: String,
            ad: NativeAd?,
            screen: String,
            adValue: AdValue
        ) {
            // Revenue is in micros: for example, 1,250,000 micros becomes 1.25 in adValue's
            // currency for both Adjust and AdTracker.
            val adRevenue = AdjustAdRevenue("admob_sdk")
            adRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            // The mediation adapter class name falls back to "unknown" when the ad or its response
            // info is null.
            AdTracker.trackPaidImpression(
                adValue.valueMicros.toDouble() / 1000000,
                adapter.adNetworkTag,
                adValue.currencyCode,
                adUnitId,
                ad?.responseInfo?.mediationAdapterClassName ?: "unknown",
                "native",
                "",
                screen
            )
            adRevenue.addPartnerParameter("ad_format", "native")
            // The partner parameter is added before trackAdRevenue is called, so it is sent with
            // this revenue event.
            Adjust.trackAdRevenue(adRevenue)
        }
    }

    /**
     * Makes a listener that remembers the ad, unit id and screen, and forwards each AdValue to
     * reportPaidEvent.
     */
    fun createPaidEventListener(
        ad: NativeAd, adUnitId: String, screen: String
    ): OnPaidEventListener {
        return OnPaidEventListener { adValue ->
            reportPaidEvent(this, adUnitId, ad, screen, adValue)
        }
    }

    /** The network name its event listener tags clicks and impressions with (NativeAdEventListener). */
    @JvmField
    val placement: String = adNetworkName
}
