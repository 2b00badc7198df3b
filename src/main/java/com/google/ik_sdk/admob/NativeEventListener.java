/*
 * Forwards clicks and impressions of one loaded native ad to the tracker. Each report carries the
 * owner's network name, the ad unit id, the placement and the uuid of loadedAd. The other events
 * only check their arguments for null. The adNetwork argument is never used in a report, so the
 * name is taken from the owner when the event fires.
 */
package com.google.ik_sdk.admob;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class NativeEventListener implements com.google.ik_sdk.listener.AdEventListener {
    public final com.google.ik_sdk.listener.AdEventListener2 tracker;
    public final AdMobNativeAdapter owner;
    public final String adUnitId;
    public final String placement;
    public final IKSdkBaseLoadedAd loadedAd;

    public NativeEventListener(com.google.ik_sdk.listener.AdEventListener2 tracker, AdMobNativeAdapter owner, String adUnitId, String placement, IKSdkBaseLoadedAd loadedAd) {
        this.tracker = tracker;
        this.owner = owner;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.loadedAd = loadedAd;
    }

    @Override
    public void onAdStart(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    public void onAdLoaded(String adUnit, Object customAd) {
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
    }

    public void onAdFailed(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
    }

    public void onAdShowed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    public void onAdResult(Object customAd) {
    }

    @Override
    public void onAdDismissed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public void onAdClicked(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // For example, a click on placement "home" reports the owner's network name, adUnitId,
        // "home" and the uuid of loadedAd.
        this.tracker.onAdClicked(this.owner.getNetworkName(), this.adUnitId, this.placement, this.loadedAd.getUuid());
    }

    @Override
    public void onAdImpression(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        this.tracker.onAdImpression(this.owner.getNetworkName(), this.adUnitId, this.placement, this.loadedAd.getUuid());
    }
}
