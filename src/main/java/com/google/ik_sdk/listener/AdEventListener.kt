/*
 * Every method has an empty default body, so an implementer overrides only the callbacks its
 * network fires; overlapping names (hidden, dismissed, closed; shown, showed, displayed) are
 * separate methods, not aliases of one another.
 */
package com.google.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Events of one loaded ad while it is shown, keyed by the network that reports them. A network
 * reports only the events it has; the others do nothing.
 */
interface AdEventListener {
    fun onAdStart(adNetwork: String) {}
    fun onAdDisplayed(adNetwork: String) {}
    fun onAdImpression(adNetwork: String) {}
    fun onAdClicked(adNetwork: String) {}
    /**
     * impressionData and the model, value and event parameters are typed Any?, so a receiver must
     * cast them to whatever object its network passes.
     */
    fun onPaidEvent(impressionData: Any?) {}
    fun onUserRewarded(adNetwork: String) {}
    fun onAdRewarded(adNetwork: String) {}
    fun onAdHidden(adNetwork: String) {}
    fun onAdDismissed(adNetwork: String) {}
    fun onAdShowFail(adNetwork: String, error: IKAdError) {}
    fun onAdError(adNetwork: String, error: IKAdError) {}
    fun onAdLoaded(adNetwork: String) {}
    fun onAdShown(adNetwork: String) {}
    fun onAdClosed(adUnit: String, value: Any?) {}
    fun onAdLoadFailed(adNetwork: String, error: IKAdError) {}
    fun onAdEvent(event: Any?) {}

    // The events the banner networks' listeners (admob BannerEventListener, ads6 BannerAdListener) hear
    fun onAdReady(model: Any?) {}
    fun onAdShowed(adNetwork: String) {}
    fun onAdShowFailed(adNetwork: String, error: IKAdError) {}
    /**
     * This overload is told apart from onAdLoaded(String) by its second argument, so a caller
     * passing only a network name reaches the other one.
     */
    fun onAdLoaded(adUnit: String, model: Any?) {}
    fun onAdFailed(adNetwork: String, error: IKAdError) {}
    fun onAdResult(model: Any?) {}
    fun onAdOpened(adNetwork: String) {}
}
