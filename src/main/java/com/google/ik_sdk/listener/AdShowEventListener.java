/*
 * Redeclares five of AdEventListener2's empty hooks as abstract, so a concrete subclass must
 * implement click, show failure, showed, dismissed and impression, while start and rewarded keep
 * their empty defaults; the inherited track and forward methods then reach these implementations.
 */
package com.google.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Events of one full-screen show as a network reports them: which network, on which screen,
 * under which load script, and the uuid of the loaded ad shown.
 */
public abstract class AdShowEventListener extends AdEventListener2 {
    public abstract void onAdClicked(String adNetworkName, String screen, String scriptName, String adId);

    public abstract void onAdShowFailed(String adNetworkName, String screen, String scriptName, IKAdError error);

    public abstract void onAdShowed(String adNetworkName, String screen, String scriptName, int providerId, String adId);

    public abstract void onAdDismissed(String adNetworkName, String screen, String scriptName, String adId);

    public abstract void onAdImpression(String adNetworkName, String screen, String scriptName, String adId);
}
