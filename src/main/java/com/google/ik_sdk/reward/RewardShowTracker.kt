/*
 * Each method maps one show callback to a status string and hands it to AdTracker.trackAdAction,
 * with the format fixed to "reward". All of them go through track, which always sends ad_network
 * and script_name before any extra pairs.
 */
package com.google.ik_sdk.reward

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.threshold.AdTracker

/**
 * The "ad_track" events of one rewarded show, format "reward": the status of each show event with
 * the network, the script name and the ad's uuid.
 */
class RewardShowTracker {
    /**
     * The extra pairs are spread after the two fixed pairs, so the parameter order is ad_network,
     * script_name, then the caller's pairs.
     */
    private fun track(status: String, adNetwork: String, screen: String, scriptName: String, vararg extra: Pair<String, String>) {
        AdTracker.trackAdAction(
            "reward", status, screen,
            Pair("ad_network", adNetwork), Pair("script_name", scriptName), *extra
        )
    }

    fun onAdShowStart(adNetwork: String, screen: String, scriptName: String, adUUID: String) =
        track("start_show", adNetwork, screen, scriptName, Pair("ad_uuid", adUUID))

    /**
     * showPriority is sent as its decimal text, so 2 becomes "2".
     */
    fun onAdShown(adNetwork: String, screen: String, scriptName: String, showPriority: Int, adUUID: String) =
        track("showed", adNetwork, screen, scriptName, Pair("ad_uuid", adUUID), Pair("show_priority", showPriority.toString()))

    fun onAdDismissed(adNetwork: String, screen: String, scriptName: String, adUUID: String) =
        track("dismiss", adNetwork, screen, scriptName, Pair("ad_uuid", adUUID))

    fun onAdImpression(adNetwork: String, screen: String, scriptName: String, adUUID: String) =
        track("impression", adNetwork, screen, scriptName, Pair("ad_uuid", adUUID))

    /**
     * A failed show sends no ad uuid. Instead, the error's code and message are joined by a single
     * space under "message".
     */
    fun onAdShowFailed(adNetwork: String, screen: String, scriptName: String, error: IKAdError) =
        track("show_fail", adNetwork, screen, scriptName, Pair("message", "${error.code} ${error.message}"))

    fun onAdRewarded(adNetwork: String, screen: String, scriptName: String, adUUID: String) =
        track("earned_reward", adNetwork, screen, scriptName, Pair("ad_uuid", adUUID))
}
