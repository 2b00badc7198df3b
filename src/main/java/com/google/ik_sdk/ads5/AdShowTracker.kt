/*
 * Writes each open-ad show event as one "ad_track" log line. Every public method fixes the action
 * word and the extra text, then calls track, so each line reads "open <action> network=… screen=…
 * script=…" followed by the extra. Nothing is stored, so the methods can be called in any order.
 */
package com.google.ik_sdk.ads5

import com.google.ik_sdk.ads4.AdLogger
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Records the events of one open-ad show ("ad_track" lines): the network, the screen, the show
 * script and the shown ad's uuid.
 */
class AdShowTracker {
    private fun track(action: String, adNetwork: String, screen: String, scriptName: String, extra: String) {
        AdLogger.log("ad_track") { "open $action network=$adNetwork screen=$screen script=$scriptName $extra" }
    }

    fun onAdShowStart(adNetwork: String, screen: String, scriptName: String, adUUID: String) =
        track("show_start", adNetwork, screen, scriptName, "uuid=$adUUID")

    /**
     * Example: priority 2 and uuid "u1" give the extra "priority=2 uuid=u1".
     */
    fun onAdShown(adNetwork: String, screen: String, scriptName: String, showPriority: Int, adUUID: String) =
        track("showed", adNetwork, screen, scriptName, "priority=$showPriority uuid=$adUUID")

    fun onAdDismissed(adNetwork: String, screen: String, scriptName: String, adUUID: String) =
        track("dismiss", adNetwork, screen, scriptName, "uuid=$adUUID")

    fun onAdImpression(adNetwork: String, screen: String, scriptName: String, adUUID: String) =
        track("impression", adNetwork, screen, scriptName, "uuid=$adUUID")

    /**
     * The error goes into the line through its string form, as "error=<text>", in place of a uuid.
     */
    fun onAdShowFailed(adNetwork: String, screen: String, scriptName: String, error: IKAdError) =
        track("show_fail", adNetwork, screen, scriptName, "error=$error")
}
