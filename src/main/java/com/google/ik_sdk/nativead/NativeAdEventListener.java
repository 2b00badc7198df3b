/*
 * Adapts the network callbacks of one shown native ad to an AdEventListener2, tagging each
 * forwarded event with the controller's network name, the screen, the tracking screen and the
 * loaded ad's uuid. Only clicks and impressions are forwarded; the load, dismiss, show, show-fail
 * and open callbacks do nothing beyond checking their arguments for null, and onAdLoaded does not
 * even that.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdEventListener;
import com.google.ik_sdk.listener.AdEventListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class NativeAdEventListener implements AdEventListener {
    public final AdEventListener2 eventListener;
    public final NativeAdController2 controller;
    /**
     * Passed to AdEventListener2 in the order screen, then trackingScreen, for both forwarded
     * events.
     */
    public final String screen;
    public final String trackingScreen;
    /**
     * Supplies the uuid attached to each forwarded event, so it must be non-null once a click or
     * impression arrives.
     */
    public final IKSdkBaseLoadedAd loadedAd;

    public NativeAdEventListener(AdEventListener2 adEventListener2, NativeAdController2 nativeNetworkController, String screen, String trackingScreen, IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        this.eventListener = adEventListener2;
        this.controller = nativeNetworkController;
        this.screen = screen;
        this.trackingScreen = trackingScreen;
        this.loadedAd = iKSdkBaseLoadedAd;
    }

    public final void onAdLoaded(Object obj) {
    }

    @Override
    public final void onAdDismissed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    /**
     * The unit name is checked for null but not used.
     */
    public final void onAdUnitLoaded(String adUnit, Object obj) {
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
    }

    @Override
    public final void onAdShowFail(String adNetwork, IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(iKAdError, "error");
    }

    public final void onAdShowed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdClicked(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // Uses the controller's network name instead of the callback's argument, so the reported name
        // always comes from the controller.
        this.eventListener.onAdClicked(this.controller.getNetworkName(), this.screen, this.trackingScreen, this.loadedAd.getUuid());
    }

    public final void onAdOpened(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdImpression(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // As with clicks, the adNetwork argument is only checked; the reported name comes from the
        // controller.
        this.eventListener.onAdImpression(this.controller.getNetworkName(), this.screen, this.trackingScreen, this.loadedAd.getUuid());
    }
}
