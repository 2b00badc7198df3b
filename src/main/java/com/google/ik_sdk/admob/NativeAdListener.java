/*
 * Receives native ad events from the ads SDK on behalf of AdMobNativeAdapter. A load failure is
 * reported once through the AdLoadCallback3 in loadResult, which is then cleared. Impressions and
 * clicks are passed to the event listener of the IKSdkBaseLoadedAd in adHolder, tagged with the
 * owner's network name, and are dropped while that holder or its listener is null.
 */
package com.google.ik_sdk.admob;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class NativeAdListener extends AdListener {
    public final AdMobNativeAdapter owner;
    public final Ref.ObjectRef loadResult;
    public final Ref.ObjectRef adHolder;

    public NativeAdListener(AdMobNativeAdapter owner, Ref.ObjectRef loadResult, Ref.ObjectRef adHolder) {
        this.owner = owner;
        this.loadResult = loadResult;
        this.adHolder = adHolder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        AdMobNativeAdapter.log(this.owner, "loadCoreAd onAdFailedToLoad, " + loadAdError);
        com.google.ik_sdk.listener.AdLoadCallback3 callback = (com.google.ik_sdk.listener.AdLoadCallback3) this.loadResult.element;
        if (callback != null) {
            callback.onFailed(new IKAdError(loadAdError));
        }
        // Clearing loadResult stops a second failure event from reporting again.
        this.loadResult.element = null;
    }

    @Override
    public void onAdLoaded() {
        // Success is only logged; loadResult is left as it is here.
        this.owner.logMessage("loadCoreAd onAdLoaded");
    }

    @Override
    public void onAdImpression() {
        this.owner.logMessage("loadCoreAd onAdImpression");
        com.google.ik_sdk.listener.AdEventListener listener;
        // The holder is read when the event fires, so an ad stored after this listener was created
        // is still found.
        IKSdkBaseLoadedAd loadedAd = (IKSdkBaseLoadedAd) this.adHolder.element;
        if (loadedAd != null && (listener = loadedAd.getListener()) != null) {
            listener.onAdImpression(this.owner.getNetworkName());
        }
    }

    @Override
    public void onAdClicked() {
        this.owner.logMessage("loadCoreAd onAdClicked");
        com.google.ik_sdk.listener.AdEventListener listener;
        IKSdkBaseLoadedAd loadedAd = (IKSdkBaseLoadedAd) this.adHolder.element;
        if (loadedAd != null && (listener = loadedAd.getListener()) != null) {
            listener.onAdClicked(this.owner.getNetworkName());
        }
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdOpened() {
    }
}
