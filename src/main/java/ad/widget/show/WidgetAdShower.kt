/*
 * Shows one ad inside a widget view, with the kind of ad chosen by stored config rather than by
 * the requested format alone. show() first runs a premium check, then looks up a screen-specific
 * or backup config entry and wraps the caller's listener in a relay that updates the view's showed
 * and loading flags and logs "widget" tracking before forwarding. After the visibility and config
 * gates, selectAdByFormat dispatches on the entry's adFormat string to a per-kind helper. Each
 * helper sets the view's format and tracking labels and passes its own AdShowListener to a
 * manager, and that listener forwards results back to the relay.
 */
package ad.widget.show

import android.view.View
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.banner.BannerCollapseManager
import com.google.ik_sdk.banner.BannerController
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.nativead.AdLoaderManager
import com.google.ik_sdk.listener.AdShowListener
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Dispatchers

/**
 * One instance serves one widget view and one optional caller listener. format only decides which
 * config keys getAdDetail tries, and screenName is the prefix of the screen-specific key.
 */
class WidgetAdShower(
    private val widgetView: IKWidgetAdViewCore,
    private val listener: WidgetAdListener?,
    private val format: IKAdFormat,
    private val screenName: String
) {
    /**
     * A premium user fails here, before the relay exists, so the view's flags are left untouched
     * and no "widget" event is tracked. Every later failure passes through the relay.
     */
    suspend fun show() {
        if (!PremiumChecker.canShowAds()) {
            IKWidgetAdViewCore.logDebug("loadAdCoreB1") { "format: $format, screen: $screenName error: ${IKSdkErrorCode.USER_PREMIUM}" }
            listener?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }

        val adDetail = getAdDetail()
        // "backup_banner" is used only when no config entry was found. It is still written to the
        // view and tracked as pre_show, even though show() then fails with NO_SCREEN_ID_AD.
        val screenNew = adDetail?.screenName ?: "backup_banner"
        IKWidgetAdViewCore.logDebug("loadAdCoreB1") { "format: $format, screenNew: $screenNew" }
        IKWidgetAdViewCore.updateScreenName(widgetView, screenNew)
        AdTracker.trackAdAction("widget", "pre_show", screenNew)

        // Later steps in this file receive this relay instead of the caller's listener, so view
        // state and "widget" tracking are updated before the caller hears of a result.
        val relayListener = object : WidgetAdListener {
            override fun onAdShowed() {
                IKWidgetAdViewCore.setAdShowed(widgetView, true)
                IKWidgetAdViewCore.setAdLoading(widgetView, false)
                listener?.onAdShowed()
                AdTracker.trackAdAction("widget", "showed", screenNew)
                IKWidgetAdViewCore.logDebug("loadAdCoreB1") { "format: $format, screenNew: $screenNew onAdShowed" }
            }

            override fun onAdShowFail(error: IKAdError) {
                // If shouldKeepShowedState() returns true, the showed flag keeps its current
                // value, for example true from an earlier ad, even though this attempt failed.
                if(!widgetView.shouldKeepShowedState()) IKWidgetAdViewCore.setAdShowed(widgetView, false)
                IKWidgetAdViewCore.setAdLoading(widgetView, false)
                // Only the failure is posted to Dispatchers.Main in the view's uiScope. onAdShowed
                // and onAdClick forward to the caller on whatever thread invoked them.
                CoroutineLauncher.launch(widgetView.uiScope, Dispatchers.Main) { listener?.onAdShowFail(error) }
                AdTracker.trackAdAction(
                    "widget", "show_failed", screenNew,
                    Pair("error_code", error.code.toString()), Pair("message", error.message)
                )
                IKWidgetAdViewCore.logDebug("loadAdCoreB1") { "format: $format, screenNew: $screenNew onAdShowFail error: $error" }
            }

            override fun onAdClick() {
                listener?.onAdClick()
                IKWidgetAdViewCore.logDebug("loadAdCoreB1") { "format: $format, screenNew: $screenNew onAdClick" }
            }
        }

        // Only GONE is rejected; an INVISIBLE view continues. This gate comes before the config
        // check, so a GONE view reports VIEW_GROUP_NOT_VISIBLE even when no config exists.
        if (widgetView.visibility == View.GONE) {
            relayListener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE))
            return
        }

        if (adDetail == null) {
            relayListener.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }

        // enable is nullable, and a null value counts as disabled, just like false.
        if (adDetail.enable != true) {
            relayListener.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }

        // Old ad content is cleared only after every gate has passed, so a failed gate leaves the
        // previous ad in place.
        widgetView.adViewLayout?.removeAllViews()
        IKWidgetAdViewCore.logDebug("loadAdCoreB1") { "format: $format, screenNew: $screenNew start show adFormat: ${adDetail.adFormat}" }

        selectAdByFormat(screenNew, adDetail, relayListener)
    }

    // Screen-specific config first, then the shared backup config for the format
    private suspend fun getAdDetail(): IKSdkProdWidgetDetailDto? {
        // For example, screenName "home" with MREC tries "home_bup_inline" and then
        // "backup_banner_inline". Any other format, such as BANNER or NATIVE, yields null and so
        // NO_SCREEN_ID_AD. A null repository instance also gives null.
        return when (format) {
            IKAdFormat.BANNER_INLINE, IKAdFormat.MREC -> {
                AdConfigRepository.getInstance()?.getProdWidgetDetail("${screenName}_bup_inline")
                    ?: AdConfigRepository.getInstance()?.getProdWidgetDetail("backup_banner_inline")
            }
            IKAdFormat.BANNER_COLLAPSE -> {
                AdConfigRepository.getInstance()?.getProdWidgetDetail("${screenName}_bup_cl")
                    ?: AdConfigRepository.getInstance()?.getProdWidgetDetail("backup_banner_cl")
            }
            else -> null
        }
    }

    private fun selectAdByFormat(
        screenNew: String,
        adDetail: IKSdkProdWidgetDetailDto,
        listener: WidgetAdListener
    ) {
        // The match is against the config's adFormat string, not the requested format. A request
        // for MREC whose entry says native therefore takes the native path.
        when (adDetail.adFormat) {
            IKAdFormat.BANNER.value -> showBanner(screenNew, adDetail, listener)
            IKAdFormat.BANNER_INLINE.value, IKAdFormat.MREC.value -> showInlineBanner(screenNew, adDetail, listener)
            IKAdFormat.BANNER_COLLAPSE.value -> showBannerCollapse(screenNew, adDetail, listener)
            // NATIVE goes straight to IKWidgetAdViewCore with the relay and gets no per-kind
            // wrapper or "native" tracking here.
            IKAdFormat.NATIVE.value -> IKWidgetAdViewCore.showNativeWidget(widgetView, screenNew, listener, adDetail)
            IKAdFormat.NATIVE_BANNER.value -> showNativeBanner(screenNew, adDetail, listener)
            else -> {
                // An unrecognised or null adFormat string lands here, and the failure is posted to
                // the main dispatcher.
                IKWidgetAdViewCore.logDebug("loadAdCoreB1") { "format: $format, screenNew: $screenNew showFail: ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}" }
                CoroutineLauncher.launch(widgetView.uiScope, Dispatchers.Main) {
                    listener.onAdShowFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                }
            }
        }
    }

    /**
     * The view's format and tracking label are set before the manager call. One failure produces
     * two show_failed events: "banner" from this wrapper and "widget" from the relay.
     */
    private fun showBanner(screenNew: String, adDetail: IKSdkProdWidgetDetailDto, listener: WidgetAdListener) {
        IKWidgetAdViewCore.updateAdFormat(widgetView, IKAdFormat.BANNER)
        IKWidgetAdViewCore.updateTrackingFormat(widgetView,"banner")
        AdTracker.trackAdAction("banner", "pre_show", screenNew)
        val bannerListener = object : AdShowListener {
            override fun onAdShowed(adData: IKSdkBaseLoadedAd<*>) {
                // onAdReady, setLoadedAd and the relay's onAdShowed run in that order inside one
                // launched block, so the caller is told only after the loaded ad is stored.
                CoroutineLauncher.launch(widgetView.uiScope) {
                    widgetView.onAdReady()
                    IKWidgetAdViewCore.setLoadedAd(widgetView,adData)
                    listener.onAdShowed()
                }
                // handleShowedDetail is called outside the launched block. Its order relative to
                // that block depends on how CoroutineLauncher.launch schedules the block.
                IKWidgetAdViewCore.handleShowedDetail(widgetView, adDetail)
            }

            override fun onAdShowFail(error: IKAdError) {
                CoroutineLauncher.launch(widgetView.uiScope, Dispatchers.Main) { listener.onAdShowFail(error) }
                AdTracker.trackAdAction(
                    "banner", "show_failed", screenNew,
                    Pair("error_code", error.code.toString()), Pair("message", error.message)
                )
            }

            override fun onAdClick() {
                CoroutineLauncher.launch(widgetView.uiScope, Dispatchers.Main) { listener.onAdClick() }
            }
        }
        BannerController.showBanner(screenNew, widgetView, adDetail, bannerListener)
    }

    /**
     * Serves both BANNER_INLINE and MREC config entries, and both record BANNER_INLINE as the
     * view's format.
     */
    private fun showInlineBanner(screenNew: String, adDetail: IKSdkProdWidgetDetailDto, listener: WidgetAdListener) {
        IKWidgetAdViewCore.updateAdFormat(widgetView, IKAdFormat.BANNER_INLINE)
        IKWidgetAdViewCore.updateTrackingFormat(widgetView, "banner_inline")
        AdTracker.trackAdAction("banner_inline", "pre_show", screenNew)
        val inlineListener = object : AdShowListener {
            override fun onAdShowed(adData: IKSdkBaseLoadedAd<*>) {
                CoroutineLauncher.launch(widgetView.uiScope) {
                    widgetView.onAdReady()
                    IKWidgetAdViewCore.setLoadedAd(widgetView,adData)
                    listener.onAdShowed()
                }
                IKWidgetAdViewCore.handleShowedDetail(widgetView, adDetail)
            }

            override fun onAdShowFail(error: IKAdError) {
                CoroutineLauncher.launch(widgetView.uiScope, Dispatchers.Main) { listener.onAdShowFail(error) }
                AdTracker.trackAdAction(
                    "banner_inline", "show_failed", screenNew,
                    Pair("error_code", error.code.toString()), Pair("message", error.message)
                )
            }

            override fun onAdClick() {
                CoroutineLauncher.launch(widgetView.uiScope, Dispatchers.Main) { listener.onAdClick() }
            }
        }
        // The manager is called by its fully qualified name in com.google.ik_sdk.banner, not
        // through an import.
        com.google.ik_sdk.banner.AdManager.showInlineBanner(screenNew, widgetView, adDetail, inlineListener)
    }

    /**
     * Same flow as showBanner, under the "banner_collapse" labels and BannerCollapseManager.
     */
    private fun showBannerCollapse(screenNew: String, adDetail: IKSdkProdWidgetDetailDto, listener: WidgetAdListener) {
        IKWidgetAdViewCore.updateAdFormat(widgetView, IKAdFormat.BANNER_COLLAPSE)
        IKWidgetAdViewCore.updateTrackingFormat(widgetView, "banner_collapse")
        AdTracker.trackAdAction("banner_collapse", "pre_show", screenNew)
        val collapseListener = object : AdShowListener {
            override fun onAdShowed(adData: IKSdkBaseLoadedAd<*>) {
                // Unlike the other helpers, this success path makes no handleShowedDetail call.
                CoroutineLauncher.launch(widgetView.uiScope) {
                    widgetView.onAdReady()
                    IKWidgetAdViewCore.setLoadedAd(widgetView,adData)
                    listener.onAdShowed()
                }
            }

            override fun onAdShowFail(error: IKAdError) {
                CoroutineLauncher.launch(widgetView.uiScope, Dispatchers.Main) { listener.onAdShowFail(error) }
                AdTracker.trackAdAction(
                    "banner_collapse", "show_failed", screenNew,
                    Pair("error_code", error.code.toString()), Pair("message", error.message)
                )
            }

            override fun onAdClick() {
                CoroutineLauncher.launch(widgetView.uiScope, Dispatchers.Main) { listener.onAdClick() }
            }
        }
        BannerCollapseManager.showBannerCollapse(screenNew, widgetView, adDetail, collapseListener)
    }

    /**
     * Tracking events use the "native" label, while the view's tracking format is "native_banner".
     */
    private fun showNativeBanner(screenNew: String, adDetail: IKSdkProdWidgetDetailDto, listener: WidgetAdListener) {
        IKWidgetAdViewCore.updateAdFormat(widgetView, IKAdFormat.NATIVE_BANNER)
        IKWidgetAdViewCore.updateTrackingFormat(widgetView,"native_banner")
        AdTracker.trackAdAction("native", "pre_show", screenNew)
        // The template is set before the layout is resolved, so it stays set even when the layout
        // check below fails.
        widgetView.nativeTemplate = IKNativeTemplate.BANNER_LAYOUT

        // An existing mAdLayout is reused. Otherwise a default one is created, and if that also
        // yields null the show fails with VIEW_GROUP_NULL.
        val layout = widgetView.mAdLayout ?: IKWidgetAdViewCore.createDefaultAdLayout(widgetView)
        if (layout == null) {
            val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
            AdTracker.trackAdAction(
                "native", "show_failed", screenNew,
                Pair("error_code", error.code.toString()), Pair("message", error.message)
            )
            // This failure reaches the relay synchronously, and the relay then posts the caller's
            // callback to the main dispatcher.
            listener.onAdShowFail(error)
            return
        }
        // Storing the resolved layout lets later shows on this view reuse it instead of creating
        // another.
        widgetView.mAdLayout = layout

        val nativeListener = object : AdShowListener {
            override fun onAdShowed(adData: IKSdkBaseLoadedAd<*>) {
                CoroutineLauncher.launch(widgetView.uiScope) {
                    widgetView.onAdReady()
                    IKWidgetAdViewCore.setLoadedAd(widgetView,adData)
                    listener.onAdShowed()
                }
                IKWidgetAdViewCore.handleShowedDetail(widgetView, adDetail)
            }

            override fun onAdShowFail(error: IKAdError) {
                CoroutineLauncher.launch(widgetView.uiScope, Dispatchers.Main) { listener.onAdShowFail(error) }
                AdTracker.trackAdAction(
                    "native", "show_failed", screenNew,
                    Pair("error_code", error.code.toString()), Pair("message", error.message)
                )
            }

            override fun onAdClick() {
                CoroutineLauncher.launch(widgetView.uiScope, Dispatchers.Main) { listener.onAdClick() }
            }
        }
        // The layout is passed explicitly alongside the view, so the loader fills the layout
        // resolved above.
        AdLoaderManager.showNativeAd(screenNew, widgetView, layout, adDetail, nativeListener)
    }
}
