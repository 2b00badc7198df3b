/*
 * Event listener for a banner ad that forwards only clicks. onAdClicked reports to the wrapped
 * AdEventListener2 with the network name from the AdLoaderFallback, the stored placement and ad
 * unit id, and the loaded ad's uuid. Every other callback only checks that its non-null parameters
 * are not null and does nothing else.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdEventListener;
import com.google.ik_sdk.listener.AdEventListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class BannerAdListener implements AdEventListener {
    public final AdEventListener2 listener;
    public final AdLoaderFallback creator;
    public final String placement;
    public final String adUnitId;
    /**
     * Supplies the uuid reported with each click. It is read when the click happens, not when this
     * listener is built.
     */
    public final IKSdkBaseLoadedAd ad;

    public BannerAdListener(AdEventListener2 e1, AdLoaderFallback p1, String s, String s1, IKSdkBaseLoadedAd ad) {
        this.listener = e1;
        this.creator = p1;
        this.placement = s;
        this.adUnitId = s1;
        this.ad = ad;
    }

    /**
     * No-op. The model is not checked, so null is accepted.
     */
    @Override
    public final void onAdReady(Object model) {
    }

    @Override
    public final void onAdShowed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdShowFailed(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public final void onAdLoaded(String adUnit, Object model) {
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
    }

    @Override
    public final void onAdDismissed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdClicked(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // The adNetwork argument is checked but not passed on. The reported network always comes
        // from creator.getAdNetworkName().
        this.listener.onAdClicked(this.creator.getAdNetworkName(), this.placement, this.adUnitId, this.ad.getUuid());
    }

    @Override
    public final void onAdOpened(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdImpression(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }
}
