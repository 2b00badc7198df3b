/*
 * Turns a show outcome into a boolean on a CompletableDeferred, true on showed and false on
 * failure. The same callback is then forwarded to the wrapped listener, and clicks only pass
 * through.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdShowListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredBannerAdListener implements AdShowListener {

    public final CompletableDeferred deferred;
    public final AdShowListener listener;

    public DeferredBannerAdListener(CompletableDeferred deferred, AdShowListenerProxy listener) {
        this.deferred = deferred;
        this.listener = listener;

    }

    @Override
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        // The deferred is completed before the listener runs. If a failure arrives later, complete
        // has no effect and the first value stays.
        deferred.complete(true);
        listener.onAdShowed(adData);
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        deferred.complete(false);
        listener.onAdShowFail(error);
    }

    @Override
    public final void onAdClick() {
        listener.onAdClick();
    }
}
