/*
 * Renames AdEventReporter's event methods for AdEventAdapter. Each method passes its arguments
 * straight through to one reporter call.
 */
package com.google.ik_sdk.banner

/** The collapsible banner's event tracker under the names its event adapter ([AdEventAdapter]) calls. */
class AdEventProcessor : AdEventReporter() {
    /**
     * A load event is reported as showed, and a show event (below) as impression. The method names
     * differ from the reporter calls they reach.
     */
    fun onAdLoadEvent(adNetwork: String, screen: String, scriptName: String, adUUID: String) = onAdShowed(adNetwork, screen, scriptName, adUUID)

    fun onAdErrorEvent(adNetwork: String, screen: String, scriptName: String, error: com.dortalor.android.sdk.data.dto.pub.IKAdError) =
        onAdShowFailed(adNetwork, screen, scriptName, error)

    fun onAdShowEvent(adNetwork: String, screen: String, scriptName: String, adUUID: String) = onAdImpression(adNetwork, screen, scriptName, adUUID)

    fun onAdEventWithIndex(adNetwork: String, screen: String, scriptName: String, showPriority: Int, adUUID: String) =
        onAdEvent(adNetwork, screen, scriptName, showPriority, adUUID)

    fun onAdClickEvent(adNetwork: String, screen: String, scriptName: String, adUUID: String) = onAdClicked(adNetwork, screen, scriptName, adUUID)
}
