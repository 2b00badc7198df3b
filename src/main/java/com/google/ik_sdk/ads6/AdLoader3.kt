/*
 * Loads and shows AppLovin MAX native ads for the NativeAdController2 base. A load waits for
 * AppLovinHelper.initialized, then loadCoreAd checks the unit and cache and starts a
 * MaxNativeAdLoader. The loader and two listeners share the same callback and loaded-ad holders
 * through Ref.ObjectRef. A show attaches a revenue listener, detaches the widget views from
 * earlier parents and renders the ad through buildNativeAdView. It then tells both listeners of
 * success or failure. Some members only pass through to base or existing methods under the names
 * that other helpers call.
 */
package com.google.ik_sdk.ads6

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.ik_sdk.loader2.AdLoadCallback
import com.google.ik_sdk.nativead.NativeAdController2
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.listener.AdShowListener
import com.google.ik_sdk.threshold.AdTracker
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.dortalor.android.sdk.R
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import ad.widget.show.AdObject
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AdLoader3 : NativeAdController2(AdNetwork.AD_MAX) {

    override fun loadAndShowNativeAd(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adLayout: IkmWidgetAdLayout,
        adObject: AdObject,
        adsListener: AdEventListener2,
        showAdListener: AdShowListener
    ) {
        // Without a loaded ad nothing is shown: both listeners get NOT_VALID_ADS_TO_SHOW and no
        // coroutine is launched.
        if (adObject.loadedAd == null) {
            adsListener.onAdError(tag(), screen, "", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        // AdObjectShower does the show in the caller's scope, with this loader, both listeners and
        // an empty script name.
        CoroutineLauncher.launch(coroutineScope) {
            AdObjectShower(this@AdLoader3, adObject, adsListener, screen, "", showAdListener, adLayout, adView).run()
        }
    }

    override fun loadAd(coroutineScope: CoroutineScope, dto: IKAdapterDto, listener: AdLoadListener2) {
        // Before AppLovinHelper reports initialized, DelayedShowAdapter gets the load in a
        // coroutine instead of the base loadAd.
        if (AppLovinHelper.initialized) {
            super.loadAd(coroutineScope, dto, listener)
        } else {
            CoroutineLauncher.launch(coroutineScope) {
                DelayedShowAdapter(this@AdLoader3, coroutineScope, dto, listener).start()
            }
        }
    }

    // Runs the base load without the initialization check of loadAd
    internal fun loadAdDirectly(coroutineScope: CoroutineScope, dto: IKAdapterDto, listener: AdLoadListener2) {
        super.loadAd(coroutineScope, dto, listener)
    }

    /** One unit's load under the name its Java frame (LoadAdContinuation2) re-enters: [loadCoreAd]. */
    suspend fun loadAd(
        scope: CoroutineScope, context: Context, adUnit: IKAdUnitDto, groupId: String, label: String,
        adPriority: Int, size: IKSdkViewSize, ignoreCache: Boolean, callback: AdLoadListener
    ) = loadCoreAd(scope, context, adUnit, groupId, label, adPriority, size, ignoreCache, callback)

    /**
     * Loads one unit at most once per call: a blank id or an ad already ready ends it early
     * through onLoadFailed, and otherwise exactly one MaxNativeAdLoader is started.
     */
    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        groupId: String,
        label: String,
        adPriority: Int,
        sizeForLayoutId: IKSdkViewSize,
        ignoreCache: Boolean,
        callback: AdLoadListener
    ) {
        log("loadCoreAd pre start")

        // The id is trimmed before the blank check, so a null id and an id of only spaces both
        // fail with NO_DATA_TO_LOAD_AD.
        val unitId = adUnit.adUnitId?.trim()
        if (unitId.isNullOrBlank()) {
            callback.onLoadFailed(tag(), IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            log("loadCoreAd unit empty")
            return
        }

        // When ignoreCache is true the check is skipped. Otherwise a null priority or cache size
        // is read as 0 and passed with 8 to isAdReady. A ready ad ends the load with
        // READY_CURRENT_AD.
        val isAdReady = !ignoreCache && isAdReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 8)
        if (isAdReady) {
            callback.onLoadFailed(tag(), IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }
        log("loadCoreAd start")

        // The callback sits in an ObjectRef, so LoadResultListener holds the same holder on which
        // start is later called.
        val cb = Ref.ObjectRef<AdLoadCallback>()
        val adLoadCallback = AdLoadCallback(tag(), adUnit, callback)
        cb.element = adLoadCallback

        // LoadResultListener and NativeAdLoadListener both get this one jobHolder reference.
        val jobHolder = Ref.ObjectRef<IKSdkBaseLoadedAd<*>>()
        val loadResultListener = LoadResultListener(
            jobHolder,
            this,
            adPriority,
            adUnit,
            cb,
            scope,
            groupId
        )
        val adViewListener = Ref.ObjectRef<LoadResultListener>().also {
            it.element = loadResultListener
        }

        // A new loader is made on each call. Its listener is set before loadAd, so the listener is
        // already in place when the load's results arrive.
        val loader = MaxNativeAdLoader(unitId, context)
        val maxNativeAdListener = NativeAdLoadListener(adViewListener, loader, this, jobHolder)
        loader.setNativeAdListener(maxNativeAdListener)
        loader.loadAd()

        // start is called only after the load is requested, with this loader and the group id.
        cb.element?.start(this, groupId)
    }

    /**
     * Shows from the cache on the main dispatcher through CachedAdShower, with an empty script
     * name.
     */
    override fun loadNativeAd(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adLayout: IkmWidgetAdLayout,
        adsListener: AdEventListener2,
        showAdListener: AdShowListener
    ) {
        CoroutineLauncher.launch(coroutineScope, Dispatchers.Main) {
            CachedAdShower(this@AdLoader3, adsListener, "", screen, adLayout, adView, showAdListener).run()
        }
    }

    /**
     * First puts a revenue listener for this screen on the loader of the ad's NativeAdHolder. It
     * does this only when loadedAd and its loader are non-null.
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
        (adReady.loadedAd as NativeAdHolder?)?.loader?.setRevenueListener(
            createRevenueListener(
                screen
            )
        )

        log("showAdWithAdObject start show")
        // The ad's listener carries the screen, script name and ad to NativeAdListener before the
        // view is built.
        adReady.setListener(NativeAdListener(adsListener, this, screen, scriptName, adReady))

        log("showAdWithAdObject start show ${screen}")
        // Detaching adLayout from an old MaxNativeAdView and clearing adView's former parent are
        // wrapped in runCatching, so a failure there does not stop the show.
        runCatching { (adLayout.parent as? MaxNativeAdView)?.removeView(adLayout) }
        runCatching { (adView.parent as? IKWidgetAdViewCore)?.clearAdView() }
        adView.prepareAdView()

        val context = adLayout.context
        // Null comes back when the holder is null or no application context is found. Both
        // listeners then get VIEW_GROUP_NULL.
        val adView2 = buildNativeAdView(context, adReady.loadedAd as NativeAdHolder?, adLayout)
        if (adView2 == null) {
            adsListener.onAdError(tag(), screen, scriptName, IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL))
            showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL))
            return
        }

        // Steps run in order: swap the view into adViewLayout, then onAdShowed, onAdImpression and
        // onAdShown. An exception skips the remaining steps and reaches only adsListener, as
        // SHOWING_FAIL with the exception's message or "".
        val exception = runCatching {
            adView.adViewLayout?.removeAllViews()
            adView.adViewLayout?.addView(adView2)
            showAdListener.onAdShowed(adReady)
            adsListener.onAdImpression(tag(), screen, scriptName, adReady.uuid)
            adsListener.onAdShown(tag(), screen, scriptName, adReady.showPriority, adReady.uuid)
        }.exceptionOrNull()
        if (exception != null) {
            adsListener.onAdError(
                tag(),
                screen,
                scriptName,
                IKAdError(IKSdkErrorCode.SHOWING_FAIL.code, exception.message.orEmpty())
            )
        }
    }

    /**
     * Each paid event is reported twice. Adjust gets source "applovin_max_sdk", the revenue in
     * USD, network, unit, placement and ad_format "native". AdTracker gets the same revenue, unit
     * id, the network ("unknown" when null), "native", an empty string and the screen.
     */
    fun createRevenueListener(screen: String): MaxAdRevenueListener = MaxAdRevenueListener { ad ->
        val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
        adjustAdRevenue.setRevenue(ad.revenue, "USD")
        adjustAdRevenue.setAdRevenueNetwork(ad.networkName)
        adjustAdRevenue.setAdRevenueUnit(ad.adUnitId)
        adjustAdRevenue.setAdRevenuePlacement(ad.placement)
        adjustAdRevenue.addPartnerParameter("ad_format", "native")
        Adjust.trackAdRevenue(adjustAdRevenue)
        AdTracker.trackPaidImpression(
            ad.revenue,
            tag(),
            "USD",
            ad.adUnitId,
            ad.networkName ?: "unknown",
            "native",
            "",
            screen
        )
    }

    // ---- The names the MAX native helpers call this loader's members by ----

    /** The load of an adapter once the AppLovin SDK's start has been waited for. */
    internal fun loadAdapter(coroutineScope: CoroutineScope, dto: IKAdapterDto, listener: AdLoadListener2) =
        loadAdDirectly(coroutineScope, dto, listener)

    /** The cache entry of a MAX native ad just loaded from a unit. */
    fun createLoadedAd(adPriority: Int, ad: NativeAdHolder, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd<NativeAdHolder> =
        buildLoadedAd(adPriority, ad, adUnit)

    /**
     * Passes every argument unchanged to showNativeAd.
     */
    fun showAd(
        adReady: IKSdkBaseLoadedAd<*>,
        adsListener: AdEventListener2,
        scriptName: String,
        screen: String,
        adLayout: IkmWidgetAdLayout,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowListener
    ) = showNativeAd(adReady, adsListener, scriptName, screen, adLayout, adView, showAdListener)

    /** The show of a cached ad in a widget; without the widget's views it fails. */
    internal fun showCached(
        adReady: IKSdkBaseLoadedAd<*>,
        adsListener: AdEventListener2,
        scriptName: String?,
        screen: String?,
        adLayout: IkmWidgetAdLayout?,
        adView: IKWidgetAdViewCore?,
        showAdListener: AdShowListener
    ) {
        // Missing views fail only the show listener; adsListener hears nothing. A null script name
        // or screen becomes "".
        if (adLayout == null || adView == null) {
            showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL))
            return
        }
        showNativeAd(adReady, adsListener, scriptName.orEmpty(), screen.orEmpty(), adLayout, adView, showAdListener)
    }

    companion object {
        /**
         * Builds and renders the MaxNativeAdView for a holder inside the widget layout, or returns
         * null.
         */
        @JvmStatic
        internal fun buildNativeAdView(
            context: Context,
            n: NativeAdHolder?,
            adRootView: IkmWidgetAdLayout
        ): MaxNativeAdView? {
            // A null holder gives no view.
            n ?: return null
            // The MaxNativeAdView is built with the application context, and the hidden button
            // with the passed context. Without an application context the method returns null.
            WeakReference(context.applicationContext).get()?.let { applicationContext ->
                val hiddenButton = if (adRootView.callToActionView is Button) {
                    adRootView.callToActionView
                } else {
                    Button(context).apply {
                        id = R.id.hidden_call_to_action_button
                        adRootView.callToActionView?.setOnClickListener {
                            performClick()
                        }
                        addTextChangedListener(VisibilityTextWatcher(adRootView))
                        visibility = View.INVISIBLE
                        adRootView.addView(this, ViewGroup.LayoutParams(1, 1)) // invisible
                    }
                }
                // An Android view has only one parent, and the binder uses adRootView as the ad's
                // main view. So adRootView is first removed from any current parent, ignoring
                // failures.
                runCatching { (adRootView.parent as? ViewGroup)?.removeView(adRootView) }
                // Any view the layout lacks is bound with id 0.
                val binder: MaxNativeAdViewBinder = MaxNativeAdViewBinder.Builder(adRootView)
                    .setTitleTextViewId(adRootView.titleView?.id ?: 0)
                    .setBodyTextViewId(adRootView.bodyView?.id ?: 0)
                    .setIconImageViewId(adRootView.iconView?.id ?: 0)
                    .setMediaContentViewGroupId(adRootView.mediaView?.id ?: 0)
                    .setCallToActionButtonId(hiddenButton?.id ?: 0)
                    .build()
                // Both media-mix views start hidden, so only the expanded case below shows one.
                adRootView.mediaMixView?.visibility = View.GONE
                adRootView.mediaMixViewVideo?.visibility = View.GONE
                if (adRootView.isMediaMixEnabled()) {
                    // Media mix is enabled and the ad has no icon. So the icon view is hidden and
                    // a media-mix view is bound as the media content in place of mediaView, with
                    // the video one preferred.
                    val isExpandLeftMedia = n.adData.nativeAd?.icon == null
                    if (isExpandLeftMedia) {
                        adRootView.iconView?.visibility = View.GONE
                        val mediaMixView = adRootView.mediaMixViewVideo ?: adRootView.mediaMixView
                        mediaMixView?.visibility = View.VISIBLE
                        val binder2: MaxNativeAdViewBinder = MaxNativeAdViewBinder.Builder(adRootView)
                            .setTitleTextViewId(adRootView.titleView?.id ?: 0)
                            .setBodyTextViewId(adRootView.bodyView?.id ?: 0)
                            .setIconImageViewId(adRootView.iconView?.id ?: 0)
                            .setMediaContentViewGroupId(mediaMixView?.id ?: 0)
                            .setCallToActionButtonId(hiddenButton?.id ?: 0)
                            .build()

                        // render fills the bound views with the loaded ad's data; this case
                        // returns before the standard binder is used.
                        val view = MaxNativeAdView(binder2, applicationContext)
                        n.loader.render(view, n.adData)
                        return view
                    }
                }

                // This standard path uses the first binder, with mediaView as the media content.
                val view = MaxNativeAdView(binder, applicationContext)
                n.loader.render(view, n.adData)
                return view
            }
            return null
        }
    }
}
