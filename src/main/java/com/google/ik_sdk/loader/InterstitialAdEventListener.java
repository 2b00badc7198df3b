/*
 * Ad event listener that forwards only clicks and impressions to a tracker. Each forwarded event
 * is tagged with the AdManagerProvider's placement, the ad unit id, the placement id and the
 * loaded ad's UUID. The load, show, dismiss, close and load-failure callbacks only null-check
 * their arguments. onAdEvent does nothing.
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class InterstitialAdEventListener implements com.google.ik_sdk.listener.AdEventListener {
    public final com.google.ik_sdk.listener.AdEventListener2 $tracker;
    /**
     * Its placement field is read each time an event fires, not once at construction.
     */
    public final AdManagerProvider $config;
    public final String $adUnitId;
    public final String $placementId;
    public final IKSdkBaseLoadedAd $loadedAd;

    public InterstitialAdEventListener(com.google.ik_sdk.listener.AdEventListener2 tracker, AdManagerProvider adManagerProvider, String adUnitId, String placementId, IKSdkBaseLoadedAd loadedAd) {
        this.$tracker = tracker;
        this.$config = adManagerProvider;
        this.$adUnitId = adUnitId;
        this.$placementId = placementId;
        this.$loadedAd = loadedAd;
    }

    @Override
    public final void onAdLoaded(String adNetwork) {
        // Intrinsics.checkNotNull throws a NullPointerException for a null network name, even
        // though this callback does nothing else.
        Intrinsics.checkNotNull(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdShown(String adNetwork) {
        Intrinsics.checkNotNull(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdClicked(String adNetwork) {
        Intrinsics.checkNotNull(adNetwork, "adNetwork");
        // Each click callback makes one tracking call, so repeated clicks are tracked repeatedly.
        this.$tracker.trackClick(this.$config.placement, this.$adUnitId, this.$placementId, this.$loadedAd.getUuid());
    }

    @Override
    public final void onAdDismissed(String adNetwork) {
        Intrinsics.checkNotNull(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdClosed(String adUnit, Object value) {
        // Only the ad unit is checked; value may be null.
        Intrinsics.checkNotNull(adUnit, "adUnit");
    }

    @Override
    public final void onAdLoadFailed(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNull(adNetwork, "adNetwork");
        // Both arguments must be non-null, but the failure itself is not tracked here.
        Intrinsics.checkNotNull(error, "error");
    }

    @Override
    public final void onAdImpression(String adNetwork) {
        Intrinsics.checkNotNull(adNetwork, "adNetwork");
        // Impressions are tracked with the same four values as clicks, so the two events can be
        // matched by the ad's UUID.
        this.$tracker.trackImpression(this.$config.placement, this.$adUnitId, this.$placementId, this.$loadedAd.getUuid());
    }

    /**
     * Generic events are ignored.
     */
    @Override
    public final void onAdEvent(Object event) {
    }
}
