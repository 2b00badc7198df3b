/*
 * Two layers: the seven onAd hooks are empty and meant to be overridden, while trackClick,
 * trackImpression, onAdShowFail and forwardLoadFail are entry points that only forward to those
 * hooks, so overriding a hook also changes what its entry point does.
 */
package com.google.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Show-time events of one ad, with the network that shows it, the screen, the script name and the
 * ad's uuid. A listener overrides only the events it needs; the others do nothing.
 */
public abstract class AdEventListener2 {
    public void onAdShowStart(String adNetwork, String screen, String scriptName, String adUUID) {
    }

    /**
     * Unlike the other hooks, showed passes the show priority before the uuid, so overriders must
     * keep that argument order.
     */
    public void onAdShowed(String adNetwork, String screen, String scriptName, int showPriority, String adUUID) {
    }

    public void onAdImpression(String adNetwork, String screen, String scriptName, String adUUID) {
    }

    public void onAdClicked(String adNetwork, String screen, String scriptName, String adUUID) {
    }

    public void onAdRewarded(String adNetwork, String screen, String scriptName, String adUUID) {
    }

    public void onAdDismissed(String adNetwork, String screen, String scriptName, String adUUID) {
    }

    /**
     * Both onAdShowFail and forwardLoadFail land here, so a receiver cannot tell a failed show
     * from a failed load by this call alone.
     */
    public void onAdShowFailed(String adNetwork, String screen, String scriptName, IKAdError error) {
    }

    /** A click of the ad shown under [adNetwork]'s placement (see onAdClicked). */
    public void trackClick(String adNetwork, String screen, String scriptName, String adUUID) {
        // trackClick is not final, so a subclass may override it and skip onAdClicked altogether.
        onAdClicked(adNetwork, screen, scriptName, adUUID);
    }

    /** An impression of the ad shown under [adNetwork]'s placement (see onAdImpression). */
    public void trackImpression(String adNetwork, String screen, String scriptName, String adUUID) {
        onAdImpression(adNetwork, screen, scriptName, adUUID);
    }

    /** A failed show of the ad under [adNetwork]'s placement (see onAdShowFailed). */
    public void onAdShowFail(String adNetwork, String screen, String scriptName, IKAdError error) {
        onAdShowFailed(adNetwork, screen, scriptName, error);
    }

    /** A load that failed while the ad was to be shown: the show fails (see onAdShowFailed). */
    public void forwardLoadFail(String adNetwork, String screen, String scriptName, IKAdError error) {
        onAdShowFailed(adNetwork, screen, scriptName, error);
    }
}
