/*
 * Decides whether an interstitial may be shown for one screen and, if so, starts it. The checks in
 * show() run in a fixed order: premium user, then tracking of "pre_show", another ad on screen, a
 * screen config that exists and is enabled, the minimum gap since owner.lastShowTime (skipped for
 * "start"), and finally InterShowGate. The first check that fails reports its error code and
 * returns. When all pass, the shared InterAdController shows the ad with ikCallback wrapped for
 * the main looper.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2 as AdManager
import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.callback.AdCallback
import com.google.ik_sdk.load.AdManager as InterAdController
import com.google.ik_sdk.database.InterShowGate
import com.google.ik_sdk.splash.ShowErrorCallback
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

class InterstitialShowHandler(
    private val callback: AdCallback?,
    private val owner: AdManager,
    private val screenId: String,
    private val activity: Activity,
    private val autoShowLoadedAd: Boolean
) {
    suspend fun show() {
        val canShow = PremiumChecker.canShowAds()
        if (!canShow) {
            // The premium error goes straight to the raw callback, because the
            // InterstitialAdListener wrapper is only built after this check.
            callback?.let { (it as ShowErrorCallback).dispatchError(IKAdError(IKSdkErrorCode.USER_PREMIUM)) }
            owner.showLogD("showInterstitialAd_2", ScreenErrorUserPremiumLog(screenId))
            return
        }
        AdTracker.trackAdAction("inter", "pre_show", screenId)
        val ikCallback = InterstitialAdListener(callback, owner, screenId)
        if (owner.isAnOtherAdsShowing()) {
            ikCallback.onAdShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
            return
        }
        val interstitialAdDto = owner.configRepository?.getProdInterDetail(screenId)
        if (interstitialAdDto == null || interstitialAdDto.enable != true) {
            // A missing config gives NO_SCREEN_ID_AD, while enable being false or null gives
            // DISABLE_SHOW.
            val code = if (interstitialAdDto == null) IKSdkErrorCode.NO_SCREEN_ID_AD else IKSdkErrorCode.DISABLE_SHOW
            ikCallback.onAdShowFail(IKAdError(code))
            return
        }

        val currentTime = System.currentTimeMillis()
        if (screenId != "start") {
            // For example, lastShowTime 10000 and now 10300 give a gap of 300, which is below the
            // default threshold of 500, so SHOW_ADS_FAST is reported.
            val timeShow = owner.lastShowTime.let { currentTime - it }
            val threshold = interstitialAdDto.timeShow ?: 500L
            if (timeShow < threshold) {
                owner.showLogD("showInterstitialAd_2", BlockTimeLog2(screenId, currentTime, owner))
                ikCallback.onAdShowFail(IKAdError(IKSdkErrorCode.SHOW_ADS_FAST))
                return
            }
        }

        if (!InterShowGate.shouldShowInter(interstitialAdDto)) {
            ikCallback.onAdShowFail(IKAdError(IKSdkErrorCode.ITEM_AD_BLOCK_SHOW))
            return
        }

        // This Handler is bound to the main looper and is handed to HandlerAdListener together
        // with ikCallback.
        val mainHandler = Handler(Looper.getMainLooper())

        owner.showLogD("showInterstitialAd_2", ScreenStartShowLog2(screenId))

        // The constructor flag is passed as isOnlyLoad, while the autoShowLoadedAd argument is
        // fixed to true.
        InterAdController.instance.showInterstitial(
            activity, screenId,
            isOnlyLoad = autoShowLoadedAd,
            autoShowLoadedAd = true,
            callback = HandlerAdListener(mainHandler, ikCallback)
        )
    }
}
