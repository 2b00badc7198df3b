/*
 * Turns the generic ad event interface of one loaded banner into tracker reports. Each report
 * carries the network name from adConfig, the ad unit id, the placement and the uuid of loadedAd.
 * Start, load, failure, show and dismiss events only check their arguments for null.
 */
package com.google.ik_sdk.admob;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * Forwards click and impression events of a loaded banner ad to the tracker.
 */
public final class BannerEventListener implements com.google.ik_sdk.listener.AdEventListener {
    public final com.google.ik_sdk.listener.AdEventListener2 tracker;
    public final AdMobBannerLoader adConfig;
    public final String adUnitId;
    public final String placement;
    public final IKSdkBaseLoadedAd loadedAd;

    public BannerEventListener(com.google.ik_sdk.listener.AdEventListener2 tracker, AdMobBannerLoader adConfig, String adUnitId, String placement, IKSdkBaseLoadedAd loadedAd) {
        this.tracker = tracker;
        this.adConfig = adConfig;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.loadedAd = loadedAd;
    }

    @Override
    public void onAdStart(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public void onAdLoaded(String adUnit, Object customAd) {
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
    }

    @Override
    public void onAdFailed(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public void onAdShowed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    /**
     * Unlike the other events, no null check is made here, so a null customAd is accepted
     * silently.
     */
    @Override
    public void onAdResult(Object customAd) {
    }

    @Override
    public void onAdDismissed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public void onAdClicked(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // The adNetwork argument is only null-checked; the reported name comes from adConfig, so
        // clicks and impressions of this listener carry the same name whatever network string the
        // caller passes.
        this.tracker.onAdClicked(this.adConfig.getAdNetworkName(), this.adUnitId, this.placement, this.loadedAd.getUuid());
    }

    @Override
    public void onAdImpression(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        this.tracker.onAdImpression(this.adConfig.getAdNetworkName(), this.adUnitId, this.placement, this.loadedAd.getUuid());
    }
}
