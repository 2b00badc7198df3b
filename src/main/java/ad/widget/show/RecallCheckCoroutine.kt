/*
 * Runs one recall attempt for a widget ad view: it checks the premium state, then on the main
 * dispatcher checks visibility, fetches the widget's stored detail and hands it to the banner,
 * inline, collapsible or native show routine that matches the detail's ad format. Each show
 * routine reports through a format-specific listener, which records a format-labelled failure
 * event and then forwards to one shared RecallAdListener. That shared listener updates the view's
 * flags, posts the outcome to the view's callback on the main dispatcher and records a
 * widget-level event tagged recall_ad=yes. Small function objects supply the log text, and two
 * file-private extensions adapt PremiumChecker and BannerCollapseManager to the calls used here.
 */
package ad.widget.show

import android.util.Log
import android.view.View
import com.google.ik_sdk.banner.AdManager
import com.google.ik_sdk.banner.BannerCollapseManager
import com.google.ik_sdk.banner.BannerController
import com.google.ik_sdk.threshold.AdTracker
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.nativead.AdLoaderManager
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * IkmWidgetAdView recall mechanism coroutine
 * Handles recall ad loading and showing logic
 * 
 * Features:
 * - Check if user is premium (no ads for premium users)
 * - Check view visibility (don't load if not visible)
 * - Load widget config
 * - Support all ad formats: banner, banner inline, banner collapse, native, native banner
 * - Track analytics events
 */
internal class RecallCheckCoroutine(
    private val core: IKWidgetAdViewCore
) {
    /**
     * Execute recall check and load ad if conditions are met
     */
    suspend fun run() {
        // Check if user is premium (no ads for premium users)
        if (!PremiumChecker.canShowAds()) {
            // The premium exit happens before any coroutine is launched and reports straight to
            // core.callBack, so it bypasses RecallAdListener: no show_failed event is recorded and
            // loadFailId is left unchanged.
            core.logDebug("reCallLoadAd", LoadFailMessage.instance)
            core.callBack?.onAdShowFail(
                IKAdError(
                    IKSdkErrorCode.USER_PREMIUM
                )
            )
            return
        }

        // Track pre-show event
        AdTracker.trackAdAction(
            "widget",
            "pre_show",
            core.getWidgetId(),
            Pair("recall_ad", "yes")
        )

        // One RecallAdListener serves the whole attempt; each format listener below wraps this
        // same instance, so every success and failure ends in its shared bookkeeping.
        val recallCallback = RecallAdListener()

        // Launch coroutine on UI scope
        CoroutineLauncher.launchOn(core.uiScope, Dispatchers.Main) {
            // Check view visibility
            if (core.visibility == View.GONE) {
                // Only GONE stops the attempt here; an INVISIBLE view still goes on to fetch the
                // detail and show an ad.
                recallCallback.onAdShowFail(
                    IKAdError(
                        IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE
                    )
                )
                return@launchOn
            }

            // Get widget detail
            val result = core.adConfigRepoScope.async {
                // The lookup runs in adConfigRepoScope and is awaited, so the main coroutine
                // suspends rather than blocks; a missing repository instance yields null just like
                // a missing widget record.
                val sdkDatabaseDao = AdConfigRepository.getInstance() ?: return@async null
                sdkDatabaseDao.getProdWidgetDetail(core.getWidgetId())
            }.await()

            // A missing repository and a missing detail both end up as NO_SCREEN_ID_AD, so the
            // error code alone does not tell them apart.
            if (result == null) {
                recallCallback.onAdShowFail(
                    IKAdError(
                        IKSdkErrorCode.NO_SCREEN_ID_AD
                    )
                )
                return@launchOn
            }

            // Comparing with true makes a null enable flag count as disabled, the same as false.
            if (result.enable != true) {
                recallCallback.onAdShowFail(
                    IKAdError(
                        IKSdkErrorCode.DISABLE_SHOW
                    )
                )
                return@launchOn
            }

            // Show appropriate ad format based on widget config
            when (result.adFormat) {
                // A format value that matches none of the branches leaves the when without showing
                // anything, calling any listener or recording any further event.
                IKAdFormat.BANNER.value -> {
                    // Each branch records its own format-labelled pre_show on top of the
                    // widget-level one recorded before launch, so a recall that reaches a branch
                    // produces two pre_show events.
                    AdTracker.trackAdAction(
                        "banner",
                        "pre_show",
                        core.getWidgetId(),
                        Pair("recall_ad", "yes")
                    )
                    // The view itself is passed as adViewGroup, and isRecall = true marks the
                    // request as a recall for the show routine.
                    BannerController.showBanner(
                        scrId = core.getWidgetId(),
                        adViewGroup = core,
                        widgetAds = result,
                        listener = BannerRecallListener(recallCallback),
                        isRecall = true
                    )
                }

                // MREC shares the inline banner path, so its events are recorded under the
                // banner_inline label.
                IKAdFormat.BANNER_INLINE.value,
                IKAdFormat.MREC.value -> {
                    AdTracker.trackAdAction(
                        "banner_inline",
                        "pre_show",
                        core.getWidgetId(),
                        Pair("recall_ad", "yes")
                    )
                    AdManager.showBannerInline(
                        scrId = core.getWidgetId(),
                        adViewGroup = core,
                        widgetAds = result,
                        listener = BannerInlineRecallListener(recallCallback),
                        isRecall = true
                    )
                }

                IKAdFormat.BANNER_COLLAPSE.value -> {
                    AdTracker.trackAdAction(
                        "banner_collapse",
                        "pre_show",
                        core.getWidgetId(),
                        Pair("recall_ad", "yes")
                    )
                    PremiumChecker.update()
                    // Unlike the other branches, this call takes widgetDetail rather than
                    // widgetAds and passes no recall flag; its named arguments match the
                    // file-private extension at the bottom, which forwards them positionally.
                    BannerCollapseManager.showBannerCollapse(
                        scrId = core.getWidgetId(),
                        adViewGroup = core,
                        widgetDetail = result,
                        listener = BannerCollapseRecallListener(recallCallback)
                    )
                }

                IKAdFormat.NATIVE.value -> {
                    AdTracker.trackAdAction(
                        "native",
                        "pre_show",
                        core.getWidgetId(),
                        Pair("recall_ad", "yes")
                    )
                    // A layout already on the view is reused; otherwise one is created, and the
                    // branch fails only when both are null.
                    val layout = core.mAdLayout ?: core.createNativeLayoutForWidget()
                    if (layout == null) {
                        val error = IKAdError(
                            IKSdkErrorCode.VIEW_GROUP_NULL
                        )
                        // The failure goes through recallCallback, which records the widget-level
                        // show_failed, and is then recorded again under the native label,
                        // mirroring what the format listeners do for show failures.
                        recallCallback.onAdShowFail(error)
                        AdTracker.trackAdAction(
                            "native",
                            "show_failed",
                            core.getWidgetId(),
                            Pair("recall_ad", "yes"),
                            Pair("error_code", error.code.toString()),
                            Pair("message", error.message)
                        )
                        return@launchOn
                    }
                    // Storing the layout back on the view lets a later recall reuse it instead of
                    // creating another.
                    core.mAdLayout = layout
                    // isRecallAd is the native routine's name for the same recall flag the banner
                    // routines take as isRecall.
                    AdLoaderManager.showNative(
                        scrId = core.getWidgetId(),
                        adLayoutGroup = core,
                        adLayout = layout,
                        widgetAds = result,
                        listener = NativeRecallListener(recallCallback),
                        isRecallAd = true
                    )
                }

                // Native banner runs the same steps as native, including the native label on its
                // events; only its listener class differs.
                IKAdFormat.NATIVE_BANNER.value -> {
                    AdTracker.trackAdAction(
                        "native",
                        "pre_show",
                        core.getWidgetId(),
                        Pair("recall_ad", "yes")
                    )
                    val layout = core.mAdLayout ?: core.createNativeLayoutForWidget()
                    if (layout == null) {
                        val error = IKAdError(
                            IKSdkErrorCode.VIEW_GROUP_NULL
                        )
                        recallCallback.onAdShowFail(error)
                        AdTracker.trackAdAction(
                            "native",
                            "show_failed",
                            core.getWidgetId(),
                            Pair("recall_ad", "yes"),
                            Pair("error_code", error.code.toString()),
                            Pair("message", error.message)
                        )
                        return@launchOn
                    }
                    core.mAdLayout = layout
                    AdLoaderManager.showNative(
                        scrId = core.getWidgetId(),
                        adLayoutGroup = core,
                        adLayout = layout,
                        widgetAds = result,
                        listener = NativeBannerRecallListener(recallCallback),
                        isRecallAd = true
                    )
                }
            }
        }
    }

    // ================== Listener Classes ==================

    /**
     * Internal listener for recall ad callbacks
     */
    private inner class RecallAdListener : AdShowListener2 {

        /**
         * A click is forwarded to both the view's callback and its ad listener, each only if set;
         * it is not posted here, because every format listener already calls this from the main
         * dispatcher.
         */
        override fun onAdClick() {
            core.logDebug("reCallLoadAd", ClickLogMessage.instance)
            core.callBack?.onAdClick()
            core.adListener?.onAdClick()
        }

        override fun onAdShowFail(error: IKAdError) {
            // ShowFailLogMessage captures the error, so the message text is formed only if it is
            // invoked.
            core.logDebug("reCallLoadAd", ShowFailLogMessage(error))
            // loadFailId is cleared on failure as well as on success, so after any outcome that
            // reaches this listener it is false.
            core.loadFailId = false
            // Posting to the main dispatcher keeps the view callback on the main thread whichever
            // thread calls this method; the event below is recorded at once, possibly before the
            // callback runs.
            CoroutineLauncher.launchOn(core.uiScope, Dispatchers.Main) {
                core.callBack?.onAdShowFail(error)
            }
            AdTracker.trackAdAction(
                "widget",
                "show_failed",
                core.getWidgetId(),
                Pair("recall_ad", "yes"),
                Pair("error_code", error.code.toString()),
                Pair("message", error.message)
            )
        }

        override fun onAdShowed() {
            Log.d("IkmWidgetAdView", "onAdShowed")
            // isAdShowed is set before the callback is posted, so the view already reads as
            // showing when the callback runs.
            core.isAdShowed = true
            core.loadFailId = false
            CoroutineLauncher.launchOn(core.uiScope, Dispatchers.Main) {
                core.callBack?.onAdShowed()
            }
            AdTracker.trackAdAction(
                "widget",
                "showed",
                core.getWidgetId(),
                Pair("recall_ad", "yes")
            )
        }
    }

    /**
     * Banner recall ad listener
     */
    private inner class BannerRecallListener(
        private val recallCallback: RecallAdListener
    ) : AdShowListener {
        /**
         * Clicks are moved to the main dispatcher before they reach the shared listener.
         */
        override fun onAdClick() {
            CoroutineLauncher.launchOn(core.uiScope, Dispatchers.Main) {
                recallCallback.onAdClick()
            }
        }

        override fun onAdShowed(adData: IKSdkBaseLoadedAd<*>) {
            // No dispatcher is named here, unlike the click and failure paths; the auto-load icon
            // and the ad data are applied to the view before the shared listener marks it showed.
            CoroutineLauncher.launch(core.uiScope) {
                core.showAutoLoadIcon()
                core.setAdData(adData)
                recallCallback.onAdShowed()
            }
        }

        /**
         * A failure yields two show_failed events: this banner-labelled one, recorded at once, and
         * the widget-labelled one from the shared listener, recorded once the posted call runs.
         */
        override fun onAdShowFail(error: IKAdError) {
            CoroutineLauncher.launchOn(core.uiScope, Dispatchers.Main) {
                recallCallback.onAdShowFail(error)
            }
            AdTracker.trackAdAction(
                "banner",
                "show_failed",
                core.getWidgetId(),
                Pair("recall_ad", "yes"),
                Pair("error_code", error.code.toString()),
                Pair("message", error.message)
            )
        }

    }

    /**
     * Banner inline recall ad listener
     */
    private inner class BannerInlineRecallListener(
        private val recallCallback: RecallAdListener
    ) : AdShowListener {
        override fun onAdClick() {
            CoroutineLauncher.launchOn(core.uiScope, Dispatchers.Main) {
                recallCallback.onAdClick()
            }
        }

        /**
         * Same order as the banner listener: icon, ad data, then the shared success path.
         */
        override fun onAdShowed(adData: IKSdkBaseLoadedAd<*>) {
            CoroutineLauncher.launch(core.uiScope) {
                core.showAutoLoadIcon()
                core.setAdData(adData)
                recallCallback.onAdShowed()
            }
        }

        /**
         * The banner_inline label here covers MREC failures as well, since both formats use this
         * listener.
         */
        override fun onAdShowFail(error: IKAdError) {
            CoroutineLauncher.launchOn(core.uiScope, Dispatchers.Main) {
                recallCallback.onAdShowFail(error)
            }
            AdTracker.trackAdAction(
                "banner_inline",
                "show_failed",
                core.getWidgetId(),
                Pair("recall_ad", "yes"),
                Pair("error_code", error.code.toString()),
                Pair("message", error.message)
            )
        }

    }

    /**
     * Banner collapse recall ad listener
     */
    private inner class BannerCollapseRecallListener(
        private val recallCallback: RecallAdListener
    ) : AdShowListener {
        override fun onAdClick() {
            CoroutineLauncher.launchOn(core.uiScope, Dispatchers.Main) {
                recallCallback.onAdClick()
            }
        }

        override fun onAdShowed(adData: IKSdkBaseLoadedAd<*>) {
            CoroutineLauncher.launch(core.uiScope) {
                core.showAutoLoadIcon()
                core.setAdData(adData)
                recallCallback.onAdShowed()
            }
        }

        /**
         * The banner_collapse event is recorded immediately, while the posted shared failure adds
         * the widget-level event later.
         */
        override fun onAdShowFail(error: IKAdError) {
            CoroutineLauncher.launchOn(core.uiScope, Dispatchers.Main) {
                recallCallback.onAdShowFail(error)
            }
            AdTracker.trackAdAction(
                "banner_collapse",
                "show_failed",
                core.getWidgetId(),
                Pair("recall_ad", "yes"),
                Pair("error_code", error.code.toString()),
                Pair("message", error.message)
            )
        }

    }

    /**
     * Native listener with the same click, success and failure handling as the banner listeners,
     * recording its events under the native label.
     */
    private inner class NativeRecallListener(
        private val recallCallback: RecallAdListener
    ) : AdShowListener {
        override fun onAdClick() {
            CoroutineLauncher.launchOn(core.uiScope, Dispatchers.Main) {
                recallCallback.onAdClick()
            }
        }

        override fun onAdShowed(adData: IKSdkBaseLoadedAd<*>) {
            CoroutineLauncher.launch(core.uiScope) {
                core.showAutoLoadIcon()
                core.setAdData(adData)
                recallCallback.onAdShowed()
            }
        }

        override fun onAdShowFail(error: IKAdError) {
            CoroutineLauncher.launchOn(core.uiScope, Dispatchers.Main) {
                recallCallback.onAdShowFail(error)
            }
            AdTracker.trackAdAction(
                "native",
                "show_failed",
                core.getWidgetId(),
                Pair("recall_ad", "yes"),
                Pair("error_code", error.code.toString()),
                Pair("message", error.message)
            )
        }
    }

    /**
     * Identical to NativeRecallListener, including the native label, so native banner events
     * cannot be told apart from native ones by label alone.
     */
    private inner class NativeBannerRecallListener(
        private val recallCallback: RecallAdListener
    ) : AdShowListener {
        override fun onAdClick() {
            CoroutineLauncher.launchOn(core.uiScope, Dispatchers.Main) {
                recallCallback.onAdClick()
            }
        }

        override fun onAdShowed(adData: IKSdkBaseLoadedAd<*>) {
            CoroutineLauncher.launch(core.uiScope) {
                core.showAutoLoadIcon()
                core.setAdData(adData)
                recallCallback.onAdShowed()
            }
        }

        override fun onAdShowFail(error: IKAdError) {
            CoroutineLauncher.launchOn(core.uiScope, Dispatchers.Main) {
                recallCallback.onAdShowFail(error)
            }
            AdTracker.trackAdAction(
                "native",
                "show_failed",
                core.getWidgetId(),
                Pair("recall_ad", "yes"),
                Pair("error_code", error.code.toString()),
                Pair("message", error.message)
            )
        }
    }

    // ================== Log Message Classes ==================

    private class ClickLogMessage : () -> String {
        /**
         * Stateless, so one shared instance serves every click log rather than a new object per
         * call.
         */
        companion object {
            val instance = ClickLogMessage()
        }

        override fun invoke(): String = "onAdClick"
    }

    /**
     * Holds the error, so a new instance is made per failure; the error's string form is built
     * only when invoked.
     */
    private class ShowFailLogMessage(
        private val error: IKAdError
    ) : () -> String {
        override fun invoke(): String = "onAdShowFail error: $error"
    }

    /**
     * Stateless like ClickLogMessage, so it also shares one instance; it is used only by the
     * premium exit in run.
     */
    private class LoadFailMessage : () -> String {
        companion object {
            val instance = LoadFailMessage()
        }

        /**
         * The text is a fixed prefix followed by the string form of the premium error code.
         */
        override fun invoke(): String = "loadFail: " + IKSdkErrorCode.USER_PREMIUM
    }
}

/**
 * The premium state is read from the billing side's cache at every check, so the refresh before
 * the collapsible banner is a fresh read.
 */
private fun PremiumChecker.update(): Boolean = canShowAds()

/** The recall's call of [BannerCollapseManager.showBannerCollapse] under the recall's parameter names. */
private fun BannerCollapseManager.showBannerCollapse(
    scrId: String,
    adViewGroup: IKWidgetAdViewCore,
    widgetDetail: IKSdkProdWidgetDetailDto,
    listener: AdShowListener?
) = showBannerCollapse(scrId, adViewGroup, widgetDetail, listener)
