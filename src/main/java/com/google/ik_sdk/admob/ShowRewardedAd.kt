/*
 * Shows a loaded AdMob rewarded ad for one placement and reports the outcome to an event listener.
 * The loader supplies the ad and the ad unit id, and an invalid ad is reported as a show failure.
 * Otherwise the paid-event and full-screen callbacks are attached before show is called, and the
 * earned reward is passed to trackShow.
 */
package com.google.ik_sdk.admob

import android.app.Activity
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.ik_sdk.listener.AdEventListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

class ShowRewardedAd(
    private val controller: AdMobRewardedLoader,
    private val tracker: AdEventListener2,
    private val placement: String,
    private val activity: Activity
) {
    suspend fun showRewardedAd() {
        val ad = controller.loadAd(8) as IKSdkBaseLoadedAd<*>?

        val admobAd = ad?.loadedAd as RewardedAd?
        if (ad == null || admobAd == null) {
            controller.log("not valid Ad")
            tracker.onAdShowFailed(
                controller.adUnitId,
                placement,
                "show_",
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            return
        }
        // Both listeners are attached before show so that they are in place for the ad's first
        // events.
        admobAd.onPaidEventListener = controller.createPaidEventListener(admobAd, placement)
        controller.log("showAd start show")

        admobAd.fullScreenContentCallback = RewardedAdContentCallback(
            controller, tracker, placement, ad
        )
        // The lambda runs only when the user earns the reward, not on every show.
        admobAd.show(activity) { reward ->
            trackShow(tracker, controller, placement, ad, reward)
        }
    }

    companion object {
        fun trackShow(
            tracker: AdEventListener2,
            controller: AdMobRewardedLoader,
            placement: String,
            ad: IKSdkBaseLoadedAd<*>,
            reward: RewardItem
        ) {
            // The reward amount and type are not reported, only the ad's uuid.
            tracker.onAdRewarded(controller.adUnitId, placement, "show_", ad.uuid)
        }
    }
}
