/*
 * Tries to show a rewarded ad for one placement, and each failing path reports through
 * onAdsShowFail with an IKSdkErrorCode. The checks run in a fixed order: the premium check, then
 * whether another ad is showing, then the placement's reward config. Only an enabled config
 * reaches RewardAdManager.requestReward. The listener passed to it depends on how much time the
 * optional CountdownTimer has left.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2 as AdsManager
import android.app.Activity
import android.os.Handler
import android.os.Looper
import ad.widget.show.AdsCallback
import ad.widget.show.CountdownTimer
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.reward.RewardAdManager
import com.google.ik_sdk.threshold.AdTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

class RewardedShowJob(
    private val callback: AdsCallback?,
    private val adManager: AdsManager,
    private val placement: String,
    private val waitTime: CountdownTimer?,
    private val activity: Activity
) {
    suspend fun run() {
        // A false result from the premium check stops the show with USER_PREMIUM
        if (!PremiumChecker.isPremium()) {
            // This exit uses the raw callback; the exits below go through the wrapper built after
            // tracking.
            callback?.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            adManager.showLogD("showRewardedAd", ScreenPremiumErrorLogMessage(placement))
            return
        }
        
        // The pre_show event is tracked before the other-ad check, so it is recorded even when
        // that check then fails the show.
        AdTracker.trackAdAction("reward", "pre_show", placement)
        val rewardedAdCallbackWrapper = RewardedAdCallbackWrapper(
            callback,
            adManager,
            placement
        )
        
        // Check if another ad is showing
        if (adManager.isAnOtherAdsShowing()) {
            rewardedAdCallbackWrapper.onAdsShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
            return
        }
        
        val data = adManager.configRepository()?.getProdRewardDetail(placement)
        // An enable value of null counts as disabled, the same as false.
        if (data != null && data.enable == true) {
            val handler = Handler(Looper.getMainLooper())
            // For example, 1200 ms remaining takes this branch and the listener gets the timer;
            // 499 ms falls through to the plain listener.
            if (waitTime != null && waitTime.remaining() >= 500) {
                // At least 500 ms left on the timer
                adManager.showLogD("showRewardedAd", ScreenShowLoadingLog(placement))
                RewardAdManager.requestReward(
                    activity = activity,
                    location = placement,
                    rewardEventListener = RewardedAdListener(
                        handler,
                        rewardedAdCallbackWrapper,
                        waitTime,
                        adManager,
                        placement
                    )
                )
            } else {
                // No timer, or less than 500 ms left
                adManager.showLogD("showRewardedAd", ScreenNoneLoadingLog(placement))
                RewardAdManager.requestReward(
                    activity = activity,
                    location = placement,
                    rewardEventListener = HandlerAdsListener(
                        handler,
                        rewardedAdCallbackWrapper
                    )
                )
            }
        } else {
            // No config for the placement gives NO_SCREEN_ID_AD; a config whose enable is false or
            // null gives DISABLE_SHOW.
            val errorCode = if (data == null) {
                IKSdkErrorCode.NO_SCREEN_ID_AD
            } else {
                IKSdkErrorCode.DISABLE_SHOW
            }
            rewardedAdCallbackWrapper.onAdsShowFail(IKAdError(errorCode))
        }
    }
}
