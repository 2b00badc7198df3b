/*
 * Turns ad events into calls on an AdEventListener2, but only dismissal is passed on. Every other
 * event does nothing or only checks that its argument is not null. On dismissal it reports the
 * loader's network name, the ad unit id and format given at construction, and the loaded ad's
 * uuid. The network name that arrives with the event is not used.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.banner.AdLoader2;
import com.google.ik_sdk.listener.AdEventListener;
import com.google.ik_sdk.listener.AdEventListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class AdNetworkCallback implements AdEventListener {
    public final String adFormat;
    public final AdLoader2 adLoader;
    public final String adUnitId;
    /**
     * This is read only on dismissal, where its uuid tells which loaded ad was closed, so a null
     * here fails only at that point.
     */
    public final IKSdkBaseLoadedAd loadedAd;
    public final AdEventListener2 listener;

    public AdNetworkCallback(AdEventListener2 adEventListener, AdLoader2 adLoader, String str, String str2, IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        this.listener = adEventListener;
        this.adLoader = adLoader;
        this.adUnitId = str;
        this.adFormat = str2;
        this.loadedAd = iKSdkBaseLoadedAd;
    }

    @Override
    public void onAdReady(Object ad) {
    }

    @Override
    public void onAdClicked(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public void onAdLoaded(String adUnit, Object loadedAd) {
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
    }

    @Override
    public void onAdShowFail(String adNetwork, IKAdError adError) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(adError, "error");
    }

    @Override
    public void onAdShowed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public void onAdDismissed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // The adNetwork argument is checked but not used. The reported name comes from adLoader
        // instead, so both adLoader and loadedAd must be non-null when a dismissal arrives.
        this.listener.onAdDismissed(this.adLoader.getAdNetworkName(), this.adUnitId, this.adFormat, this.loadedAd.getUuid());
    }

    @Override
    public void onAdOpened(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public void onAdImpression(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }
}
