/*
 * Forwards each full-screen event of one shown rewarded ad to the tracker, with the loader's ad
 * unit id as the first argument and this instance's placement, so each shown ad needs its own
 * instance. Shown, dismissed and failed are also written to the loader's log.
 */
package com.google.ik_sdk.admob

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.ik_sdk.listener.AdEventListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Passes the full-screen events of one shown AdMob rewarded ad on to the tracker, tagged with the
 * network, the screen, the "show_" script and the shown ad's uuid.
 */
class RewardedAdContentCallback(
    private val controller: AdMobRewardedLoader,
    private val tracker: AdEventListener2,
    private val placement: String,
    private val ad: IKSdkBaseLoadedAd<*>
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        controller.log("showAd onAdShowedFullScreenContent")
        // Only the shown event carries the ad's show priority.
        tracker.onAdShowed(controller.adUnitId, placement, "show_", ad.showPriority, ad.uuid)
    }

    override fun onAdImpression() {
        tracker.onAdImpression(controller.adUnitId, placement, "show_", ad.uuid)
    }

    override fun onAdClicked() {
        tracker.onAdClicked(controller.adUnitId, placement, "show_", ad.uuid)
    }

    override fun onAdDismissedFullScreenContent() {
        controller.log("showAd onAdDismissedFullScreenContent")
        tracker.onAdDismissed(controller.adUnitId, placement, "show_", ad.uuid)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        controller.log("showAd onAdFailedToShowFullScreenContent $adError")
        // The failure event carries no uuid; the AdMob error is wrapped into the SDK's error type.
        tracker.onAdShowFailed(controller.adUnitId, placement, "show_", IKAdError(adError))
    }
}
