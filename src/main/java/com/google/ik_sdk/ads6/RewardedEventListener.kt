/*
 * Maps each single-network AdEventListener event to one or two AdEventListener2 calls. Those calls
 * add the screen, the fixed script "show_" and the ad's uuid. The network name comes from the
 * event; the adapter is used only to log the dismissal.
 */
package com.google.ik_sdk.ads6

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.google.ik_sdk.listener.AdEventListener
import com.google.ik_sdk.listener.AdEventListener2

/**
 * The events MAX reports for one shown rewarded ad, passed on to the show listener with the
 * screen, the "show_" script and the ad's uuid.
 */
class RewardedEventListener(
    private val callback: AdEventListener2,
    private val adapter: MaxAdapter,
    private val screen: String,
    private val ad: IKSdkBaseLoadedAd<*>
) : AdEventListener {
    override fun onAdStart(adNetwork: String) {
        // A start is reported as showed with the ad's show priority, then as impression.
        callback.onAdShowed(adNetwork, screen, "show_", ad.showPriority, ad.uuid)
        callback.onAdImpression(adNetwork, screen, "show_", ad.uuid)
    }

    override fun onAdClicked(adNetwork: String) =
        callback.onAdClicked(adNetwork, screen, "show_", ad.uuid)

    override fun onAdRewarded(adNetwork: String) =
        callback.onAdRewarded(adNetwork, screen, "show_", ad.uuid)

    override fun onAdDismissed(adNetwork: String) {
        adapter.log("showAd onAdHidden")
        callback.onAdDismissed(adNetwork, screen, "show_", ad.uuid)
    }

    /**
     * A failure carries the error in place of the uuid.
     */
    override fun onAdError(adNetwork: String, error: IKAdError) =
        callback.onAdShowFailed(adNetwork, screen, "show_", error)
}
