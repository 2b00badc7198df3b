/*
 * Shows an app-open ad for one screen id after a fixed sequence of gates:
 * PremiumChecker.isPremium() must return true, no other ad may be showing, and the screen's open
 * detail must exist and be enabled. Failures past the premium check go through an
 * AppOpenAdListener built for this screen. When every gate passes, the show is handed to
 * AppOpenAd2 through an AdListenerForwarder that wraps that listener. When isPremium() is false,
 * the callback receives USER_PREMIUM directly and a log line is written.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2 as AdsManager
import android.app.Activity
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.ads5.AppOpenAd2
import com.google.ik_sdk.callback.AdCallback
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal class AppOpenShowTask(
    private val callback: AdCallback?,
    private val manager: AdsManager,
    private val screenId: String,
    private val activity: Activity
) {
    suspend fun show() {
        if (PremiumChecker.isPremium()) {
            AdTracker.trackAdAction("open", "pre_show", screenId)
            val listener = AppOpenAdListener(callback, manager, screenId)

            // This is checked before the config lookup, so an ad already on screen fails with
            // OTHER_ADS_SHOWING, and only the pre_show action has been tracked.
            if (manager.isAnOtherAdsShowing()) {
                listener.onAdShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
                return
            }

            val detail = manager.getRepository()?.getProdOpenDetail(screenId)
            if (detail?.enable == true) {
                manager.showLogD("showAppOpenAd_2", ScreenShowStartLog2(screenId))
                val forwarder = AdListenerForwarder(listener)
                AppOpenAd2.instance.show(activity, screenId, forwarder)
            } else {
                // A null detail, from either no repository or no entry for screenId, gives
                // NO_SCREEN_ID_AD. A detail whose enable is false or null gives DISABLE_SHOW.
                val errorCode = if (detail == null) IKSdkErrorCode.NO_SCREEN_ID_AD else IKSdkErrorCode.DISABLE_SHOW
                listener.onAdShowFail(IKAdError(errorCode))
            }
        } else {
            callback?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            manager.showLogD("showAppOpenAd_2", ScreenPremiumErrorMessage(screenId))
        }
    }
}
