package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdShowListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Records a show outcome on a CompletableDeferred, true when showed and false when failed. The
 * event is then forwarded to the wrapped callback, and clicks only pass through.
 */
public final class DeferredBannerAdListenerB implements AdShowListener {

    public final CompletableDeferred deferred;
    public final AdShowListener listener;

    public DeferredBannerAdListenerB(CompletableDeferred deferred, NonNullShowCallback listener) {
        this.deferred = deferred;
        this.listener = listener;

    }

    @Override
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        deferred.complete(true);
        listener.onAdShowed(adData);
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Completed before forwarding. Once set, a later complete call cannot change the stored
        // value.
        deferred.complete(false);
        listener.onAdShowFail(error);
    }

    @Override
    public final void onAdClick() {
        listener.onAdClick();
    }
}
