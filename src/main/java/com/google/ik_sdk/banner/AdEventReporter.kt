/*
 * Turns one banner's show lifecycle into tracked ad actions. Every public method funnels through
 * track, which sends a "banner" action to AdTracker with the status, the screen, the network and
 * the flow name, plus the extra pairs that event needs.
 */
package com.google.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.threshold.AdTracker

/**
 * Tracks the show-time events of one banner (show start, showed, impression, click, show fail)
 * as "banner" ad actions of its screen, with the network, the flow and the ad's uuid.
 */
open class AdEventReporter {
    /**
     * The extras are spread after the two fixed pairs, so every event sends ad_network and
     * script_name first, then its own keys.
     */
    private fun track(status: String, adNetwork: String, screen: String, scriptName: String, vararg extra: Pair<String, String>) {
        AdTracker.trackAdAction(
            "banner", status, screen,
            Pair("ad_network", adNetwork), Pair("script_name", scriptName), *extra
        )
    }

    fun onAdShowed(adNetwork: String, screen: String, scriptName: String, adUUID: String) =
        track("show_start", adNetwork, screen, scriptName, Pair("ad_uuid", adUUID))

    /**
     * Only the showed event carries a priority, sent as text: a showPriority of 3 goes out as "3".
     */
    fun onAdEvent(adNetwork: String, screen: String, scriptName: String, showPriority: Int, adUUID: String) =
        track("showed", adNetwork, screen, scriptName, Pair("ad_uuid", adUUID), Pair("priority", showPriority.toString()))

    fun onAdImpression(adNetwork: String, screen: String, scriptName: String, adUUID: String) =
        track("impression", adNetwork, screen, scriptName, Pair("ad_uuid", adUUID))

    fun onAdClicked(adNetwork: String, screen: String, scriptName: String, adUUID: String) =
        track("clicked", adNetwork, screen, scriptName, Pair("ad_uuid", adUUID))

    /**
     * A failed show sends the error's text under "message" and has no ad_uuid.
     */
    fun onAdShowFailed(adNetwork: String, screen: String, scriptName: String, error: IKAdError) =
        track("show_failed", adNetwork, screen, scriptName, Pair("message", error.toString()))
}
