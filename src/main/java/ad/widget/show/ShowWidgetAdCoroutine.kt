/*
 * Runs the show path for a widget ad. show() checks premium status, view visibility and the
 * screen's widget config, prepares the loading and ad layouts, then hands off to the widget
 * loader. Loader events return through WidgetAdCallbackRelay, which posts them on adView.uiScope
 * to WidgetAdEventHandler; the handler updates the view's shown/showing flags, notifies
 * mAdCallback and tracks the result.
 */
package ad.widget.show

import android.view.LayoutInflater
import android.view.View
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.database.AdConfigRepository
import com.google.ik_sdk.listener.AdShowListener
import com.google.ik_sdk.nativead.NativeAdControllers
import com.google.ik_sdk.nativead.showWithDisplayAdView
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowWidgetAdCoroutine(
    private val adView: IKWidgetAdViewCore,
    private val screenId: String,
    private val displayView: AdObject
) {

    /**
     * Checks run in order premium, visibility, config present, config enabled, layout; each
     * failure reports one error code and returns, so a hidden view with no config reports
     * VIEW_GROUP_NOT_VISIBLE.
     */
    suspend fun show() {
        // Block show khi user premium
        if (!PremiumChecker.canShowAds()) {
            // This failure goes straight to mAdCallback before the handler exists, so mIsShowing
            // and mIsAdShowed are not touched and no show_failed event is tracked.
            adView.mAdCallback?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            adView.logDebug("showWithDisplayAdView") { "showFail: ${IKSdkErrorCode.USER_PREMIUM}" }
            return
        }

        // Track pre_show
        AdTracker.trackAdAction("native", "pre_show", screenId)

        val adCallback = WidgetAdEventHandler(adView, screenId)

        if (adView.visibility == View.GONE) {
            adCallback.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NOT_VISIBLE))
            return
        }

        val screenInfo = AdConfigRepository.getInstance()?.getProdWidgetDetail(screenId)
        if (screenInfo == null) {
            adCallback.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }
        // enable is nullable; null counts as disabled.
        if (screenInfo.enable != true) {
            adCallback.onAdShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }

        // clear ad view layout
        adView.adViewLayout?.removeAllViews()
        // -1 means no loading layout is set; otherwise the container is emptied first so repeated
        // shows do not stack loading views.
        if (adView.mLoadingAdLayout != -1) {
            adView.mLoadingContainer?.removeAllViews()
            LayoutInflater.from(adView.context)
                .inflate(adView.mLoadingAdLayout, adView.mLoadingContainer, true)
        }

        // Falls back to the default layout and stores it in mAdLayout, so later shows reuse it.
        val currentAdView = adView.mAdLayout ?: adView.mDefaultAdLayout
        if (currentAdView == null) {
            val error = IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL)
            // Tracks a native show_failed here, and the handler then tracks a widget show_failed,
            // giving two events.
            AdTracker.trackAdAction(
                "native",
                "show_failed",
                screenId,
                "error_code" to error.code.toString(),
                "message" to error.message
            )
            adCallback.onAdShowFail(error)
            return
        }

        adView.mAdLayout = currentAdView

        NativeAdControllers.widgetLoader
            .showWithDisplayAdView(
                screen = screenId,
                adView = adView,
                adLayout = currentAdView,
                displayWidgetAdView = displayView,
                adCallback = WidgetAdCallbackRelay(adView, adCallback, screenId)
            )
    }

    class WidgetAdCallbackRelay(
        private val adView: IKWidgetAdViewCore,
        private val adCallback: WidgetAdEventHandler,
        private val screenId: String
    ) : AdShowListener {
        override fun onAdClick() {
            adView.uiScope.launch(Dispatchers.Main) {
                adCallback.onAdClick()
            }
        }

        /**
         * The native failure is tracked at once, while the handler runs later in the launched
         * coroutine.
         */
        override fun onAdShowFail(error: IKAdError) {
            CoroutineLauncher.launch(adView.uiScope, Dispatchers.Main) {
                adCallback.onAdShowFail(error)
            }
            AdTracker.trackAdAction(
                "native",
                "show_failed",
                screenId,
                "error_code" to error.code.toString(),
                "message" to error.message
            )
        }

        /**
         * Clears the loading view and passes the ad to the view before the handler sets
         * mIsAdShowed and notifies listeners.
         */
        override fun onAdShowed(adData: IKSdkBaseLoadedAd<*>) {
            CoroutineLauncher.launch(adView.uiScope) {
                adView.clearLoadingView()
                adView.handleAdShowed(adData)
                adCallback.onAdShowed()
            }
        }
    }

    class WidgetAdEventHandler(
        private val adView: IKWidgetAdViewCore,
        private val screenId: String
    ) : AdShowListener2 {
        override fun onAdShowFail(error: IKAdError) {
            // A failure during a reload keeps mIsAdShowed, so an earlier ad still counts as shown;
            // mIsShowing is cleared in every case.
            if (!adView.isReloading()) adView.mIsAdShowed = false
            adView.mIsShowing = false

            adView.uiScope.launch(Dispatchers.Main) {
                adView.mAdCallback?.onAdShowFail(error)
            }
            AdTracker.trackAdAction(
                "widget",
                "show_failed",
                screenId,
                "error_code" to error.code.toString(),
                "message" to error.message
            )
            adView.logDebug("showWithDisplayAdView") { "showFail error: $error" }
        }

        override fun onAdShowed() {
            adView.mIsAdShowed = true
            adView.mIsShowing = false
            adView.mAdCallback?.onAdShowed()
            // Uses adView.mScreenName, not the screenId used for failure events.
            AdTracker.trackAdAction("widget", "showed", adView.mScreenName)
            adView.logDebug("showWithDisplayAdView") { "showed" }
        }

        override fun onAdClick() {
            adView.mAdCallback?.onAdClick()
            adView.logDebug("showWithDisplayAdView") { "onAdClick" }
        }
    }
}
