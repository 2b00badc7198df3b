/*
 * Event listener for a native ad that forwards only clicks. onAdClicked reports to the wrapped
 * AdEventListener2 with AdLoader3's adNetworkName field, the stored placement and ad unit id, and
 * the loaded ad's uuid. Every other callback only checks its non-null parameters and otherwise
 * does nothing.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdEventListener;
import com.google.ik_sdk.listener.AdEventListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class NativeAdListener implements AdEventListener {
    public final AdEventListener2 listener;
    public final AdLoader3 loader;
    public final String placement;
    public final String adUnitId;
    public final IKSdkBaseLoadedAd ad;

    public NativeAdListener(AdEventListener2 e1, AdLoader3 o, String s, String s1, IKSdkBaseLoadedAd ad) {
        this.listener = e1;
        this.loader = o;
        this.placement = s;
        this.adUnitId = s1;
        this.ad = ad;
    }

    /**
     * No-op. The model is not checked, so null passes.
     */
    public final void onAdReady(Object model) {
    }

    public final void onAdShowed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    public final void onAdShowFailed(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
    }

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
        // The adNetwork argument is checked but ignored. The network name is read from the loader
        // field when the click happens.
        this.listener.onAdClicked(this.loader.adNetworkName, this.placement, this.adUnitId, this.ad.getUuid());
    }

    public final void onAdOpened(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdImpression(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }
}
