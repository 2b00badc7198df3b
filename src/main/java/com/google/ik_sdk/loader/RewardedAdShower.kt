/*
 * Shows the cached rewarded ad of a RewardedAdProvider on the given activity. showAd fails through
 * adsListener when no usable ad is cached. Otherwise it attaches the paid-event listener and a
 * RewardedFullScreenCallback before calling show, and forwards the earned reward as onAdRewarded
 * with the ad's uuid. Every callback uses the fixed script name "show_".
 */
package com.google.ik_sdk.loader

import android.app.Activity
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.ik_sdk.listener.AdEventListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

@Suppress("Unused", "CanBeParameter")
class RewardedAdShower(
    private val provider: RewardedAdProvider,
    private val adsListener: AdEventListener2,
    private val screen: String,
    private val activity: Activity
) {

    suspend fun showAd() {
        val adReady = provider.getCurrentAd(8)
        // A missing ad or a null loadedAd ends here, before any listener is attached.
        if (adReady == null || (adReady.loadedAd as RewardedAd?) == null) {
            provider.log("not valid Ad")
            adsListener.onAdShowFailed(
                provider.networkName,
                screen,
                "show_",
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            return
        }

        (adReady.loadedAd as RewardedAd?)
            ?.onPaidEventListener = provider.paidEventListener(
            adReady.loadedAd as RewardedAd?,
            screen
        )

        // The full-screen callback is set before show so that events raised by show reach it.
        provider.log("showAd start show")
        (adReady.loadedAd as RewardedAd?)
            ?.fullScreenContentCallback = RewardedFullScreenCallback(
            provider,
            adsListener,
            screen,
            adReady
        )
        (adReady.loadedAd as RewardedAd?)?.show(
            activity
        ) {
            // This runs from show's reward callback, so it fires only when the user earns the
            // reward, not when the ad is shown.
            adsListener.onAdRewarded(
                provider.networkName,
                screen,
                "show_",
                adReady.uuid
            )
        }
    }
}
