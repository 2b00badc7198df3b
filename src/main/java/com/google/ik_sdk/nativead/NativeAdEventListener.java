package com.google.ik_sdk.nativead;

import ad.widget.show.pp3;

import com.google.ik_sdk.listener.AdEventListener;
import com.google.ik_sdk.listener.AdEventListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * Per-ad adapter that forwards only clicks and impressions, using the controller's network name
 * and the ad's uuid; other events only null-check their arguments.
 */
public final class NativeAdEventListener implements AdEventListener {
    public final AdEventListener2 eventListener;
    public final NativeNetworkController controller;
    public final String screen;
    public final String trackingScreen;
    public final IKSdkBaseLoadedAd loadedAd;

    public NativeAdEventListener(AdEventListener2 adEventListener2, NativeNetworkController nativeNetworkController, String screen, String trackingScreen, IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        this.eventListener = adEventListener2;
        this.controller = nativeNetworkController;
        this.screen = screen;
        this.trackingScreen = trackingScreen;
        this.loadedAd = iKSdkBaseLoadedAd;
    }

    @Override
    public final void onAdLoaded(Object obj) {
    }

    @Override
    public final void onAdDismissed(String adNetwork) {
        pp3.h(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdUnitLoaded(String adUnit, Object obj) {
        pp3.h(adUnit, "adUnit");
    }

    @Override
    public final void onAdShowFail(String adNetwork, IKAdError iKAdError) {
        pp3.h(adNetwork, "adNetwork");
        pp3.h(iKAdError, "error");
    }

    @Override
    public final void onAdShowed(String adNetwork) {
        pp3.h(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdClicked(String adNetwork) {
        pp3.h(adNetwork, "adNetwork");
        // Uses controller.adNetworkName instead of the callback's argument, so the reported name
        // always comes from the controller.
        this.eventListener.onAdClick(this.controller.adNetworkName, this.screen, this.trackingScreen, this.loadedAd.getUuid());
    }

    @Override
    public final void onAdOpened(String adNetwork) {
        pp3.h(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdImpression(String adNetwork) {
        pp3.h(adNetwork, "adNetwork");
        // The ad's uuid ties this impression to the same ad as its click events.
        this.eventListener.onAdImpression(this.controller.adNetworkName, this.screen, this.trackingScreen, this.loadedAd.getUuid());
    }
}
