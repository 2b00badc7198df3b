/*
 * Runs a fixed sequence of checks before showing an interstitial on a channel. The first check
 * that fails reports an error and returns. The checks are, in order: premium status, another ad
 * already showing, the channel's prod config, the minimum gap since the last show, and a show
 * gate. When every check passes, showInterstitial is called with the channel locked. The callback
 * is chosen by how much time the countdown timer has left: a timeout-aware wrapper or a plain
 * forwarder, both sharing a main-looper handler.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2 as AdManager
import ad.widget.show.AdShowListener
import ad.widget.show.BillingConfig
import ad.widget.show.CountdownTimer
import ad.widget.show.getAdConfigRepository
import kotlin.jvm.internal.Ref
import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.database.InterShowGate
import com.google.ik_sdk.load.AdManager as InterstitialAdsController
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto

suspend fun interstitialShowJob2(
    showCallback: AdShowListener?,
    adsManager: AdManager,
    adUnitId: String,
    timer: CountdownTimer?,
    activity: Activity,
    isFullScreen: Boolean
) {
    // This failure goes straight to showCallback rather than through the wrapping listener, and it
    // is logged with the channel id.
    val isPremium = PremiumChecker.isPremium()

    if (!isPremium) {
        // error
        showCallback?.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))

        // log
        adsManager.showLogD(
            "showInterstitialAd",
            LogInterPremium(channel = adUnitId)
        )
        return
    }

    // Tracked only after the premium check has passed.
    AdTracker.trackAdAction("inter", "pre_show", adUnitId)
    // From here on, every failure is reported through this wrapper instead of showCallback
    // directly.
    val adLoadListener = InterstitialAdListener2(
        showCallback,
        adsManager,
        adUnitId
    )

    // check showing ads
    val isAnotherAdsShowing = adsManager.isAnOtherAdsShowing()
    if (isAnotherAdsShowing) {
        adLoadListener.onAdsShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
        return
    }

    // get prod data
    var prodData: IKSdkProdInterDetailDto? = adsManager.getAdConfigRepository()?.getProdInterDetail(adUnitId)
    // A missing config gives NO_SCREEN_ID_AD, while a config whose enable is false or null gives
    // DISABLE_SHOW.
    if (prodData == null || prodData.enable != true) {
        val showError = if (prodData == null) {
            IKSdkErrorCode.NO_SCREEN_ID_AD
        } else {
            IKSdkErrorCode.DISABLE_SHOW
        }

        adLoadListener.onAdsShowFail(IKAdError(showError))
        return
    }

    // init current time
    val currentTime = System.currentTimeMillis()

    // delay show
    if (adUnitId != "start") {
        // The "start" channel skips this spacing check. With timeShow null the minimum is 500 ms,
        // so a call 300 ms after lastShowTime fails with SHOW_ADS_FAST.
        val timeMillis = prodData.timeShow ?: 500L
        val lastTimeShow = currentTime - adsManager.lastShowTime
        if (lastTimeShow < timeMillis) {
            // error
            adLoadListener.onAdsShowFail(IKAdError(IKSdkErrorCode.SHOW_ADS_FAST))

            // log
            adsManager.showLogD(
                "showInterstitialAd",
                BlockTimeLog(adUnitId, currentTime, adsManager)
            )

            return
        }
    }

    // show gate
    val isBlock = InterShowGate.shouldShowInter(prodData)
    // Showing continues only when the gate returns true.
    if (!isBlock) {
        adLoadListener.onAdsShowFail(IKAdError(IKSdkErrorCode.ITEM_AD_BLOCK_SHOW))
        return
    }

    // The same main-looper handler goes to whichever callback is built below.
    val mainHandler = Handler(Looper.getMainLooper())

    // loading
    val isLoading = timer != null && timer.remainingMillis() >= 500L
    // For example, a timer with 800 ms left takes the loading branch, while 400 ms left or no
    // timer takes the direct forwarder.
    if (isLoading) {
        // log
        adsManager.showLogD(
            "showInterstitialAd",
            ShowLoadingStartLog.INSTANCE
        )

        // show
        val taskHolder = Ref.ObjectRef<Any?>()

        // The holder starts empty and receives a timeout task only in test mode, but it is passed
        // to the callback in both cases.
        if (BillingConfig.INSTANCE.isTestMode()) {
            taskHolder.element = ShowTimeoutTask(adLoadListener)
        }

        // checkNotNull cannot throw here, because isLoading already required a non-null timer.
        val timeOutCallback = TimeoutAdShowListener(
            mainHandler,
            adsManager,
            checkNotNull(timer),
            adLoadListener,
            taskHolder
        )

        InterstitialAdsController.showInterstitial(
            activity = activity,
            channel = adUnitId,
            isFullScreen = isFullScreen,
            isLocked = true,
            adsCallback = timeOutCallback
        )
    } else {
        // log
        adsManager.showLogD(
            "showInterstitialAd",
            NoneLoadingStartLog.INSTANCE
        )



        // Without enough timer time, events go through a forwarder that holds the handler, the
        // wrapped listener and the manager.
        val forwarder   = AdEventForwarder(mainHandler, adLoadListener, adsManager)

        InterstitialAdsController.showInterstitial(
            activity = activity,
            channel = adUnitId,
            isFullScreen = isFullScreen,
            isLocked = true,
            adsCallback = forwarder
        )
    }
}
