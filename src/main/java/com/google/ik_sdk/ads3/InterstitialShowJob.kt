/*
 * Checks whether an interstitial ad may be shown for one placement, then starts it. run() checks
 * premium state first. It then checks whether any interstitial, app-open or reward ad is showing.
 * Last, it checks the gap since the manager's last ad show. Each failed check reports one error
 * and returns. A call that passes every check goes to InterstitialAdManager with a listener that
 * posts its callbacks through a main-looper Handler.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2 as AdManager
import ad.widget.show.AdShowListener
import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.ik_sdk.ads5.AppOpenAd2
import com.google.ik_sdk.load.AdManager as InterstitialAdManager
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.reward.RewardAdManager
import com.google.ik_sdk.tracking.trackAdAction
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

// Shows an interstitial ad, delivering its callbacks through a main-looper handler.
internal class InterstitialShowJob(
    private val callback: AdShowListener?,
    private val manager: AdManager,
    private val placement: String,
    private val activity: Activity,
    private val forceLoad: Boolean,
) {
    suspend fun run() {
        if (!PremiumChecker.canShowAds()) {
            callback?.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            manager.showLogD("showInterstitialAdCustom", PremiumBlockLog(placement))
            return
        }
        trackAdAction("inter", "pre_show", placement)

        val listener = CustomInterstitialListener(callback, manager, placement)

        if (InterstitialAdManager.isShowing || AppOpenAd2.isShowing || RewardAdManager.isShowing) {
            listener.onAdsShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
            return
        }

        val currentTime = System.currentTimeMillis()
        // The start placement skips the minimum-gap check.
        if (placement != "start") {
            val lastShowDiff = currentTime - manager.lastAdShowTime
            // Example: a last show at 10,000 ms and a call at 10,300 ms give a gap of 300, under
            // 500, so SHOW_ADS_FAST is reported.
            if (lastShowDiff < 500) {
                listener.onAdsShowFail(IKAdError(IKSdkErrorCode.SHOW_ADS_FAST))

                manager.showLogD("showInterstitialAdCustom", ScreenBlockTimeLog(placement, currentTime, manager))
                return
            }
        }

        val mainHandler = Handler(Looper.getMainLooper())
        manager.showLogD("showInterstitialAdCustom", ScreenStartShowLog(placement))
        InterstitialAdManager.showInterstitial(
            activity,
            placement,
            forceLoad,
            false,
            MainThreadAdListener(mainHandler, listener, manager)
        )
    }
}
