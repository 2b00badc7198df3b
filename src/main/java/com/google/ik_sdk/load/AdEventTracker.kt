/*
 * Each public method funnels into track, which logs one "ad_track" line tagged "inter" with the
 * action, network, screen and script, plus a tail that depends on the event: the uuid, the error
 * or the priority.
 */
package com.google.ik_sdk.load

import com.google.ik_sdk.ads4.AdLogger
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Records the events of one interstitial show ("ad_track" lines): the network, the screen, the
 * load script and the shown ad's uuid.
 */
class AdEventTracker {
    /**
     * The message is a lambda, so the string is built only if AdLogger invokes it.
     */
    private fun track(action: String, adNetworkName: String, screen: String, scriptName: String, extra: String) {
        AdLogger.log("ad_track") { "inter $action network=$adNetworkName screen=$screen script=$scriptName $extra" }
    }

    fun onAdClicked(adNetworkName: String, screen: String, scriptName: String, adId: String) =
        track("click", adNetworkName, screen, scriptName, "uuid=$adId")

    fun onAdShowFailed(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) =
        track("show_fail", adNetworkName, screen, scriptName, "error=$error")

    /**
     * providerId is logged as priority, so a line reads like "inter showed network=N screen=S
     * script=T priority=2 uuid=U".
     */
    fun onAdShowed(adNetworkName: String, screen: String, scriptName: String, providerId: Int, adId: String) =
        track("showed", adNetworkName, screen, scriptName, "priority=$providerId uuid=$adId")

    fun onAdDismissed(adNetworkName: String, screen: String, scriptName: String, adId: String) =
        track("dismiss", adNetworkName, screen, scriptName, "uuid=$adId")

    fun onAdImpression(adNetworkName: String, screen: String, scriptName: String, adId: String) =
        track("impression", adNetworkName, screen, scriptName, "uuid=$adId")
}
