/*
 * Show listener that settles a CompletableDeferred with the show outcome, true when the ad showed
 * and false when showing failed, and forwards every callback to the wrapped listener.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdShowListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredShowListener implements AdShowListener {
    public final CompletableDeferred deferred;
    public final AdShowListener listener;

    public DeferredShowListener(CompletableDeferred deferred, AdShowListener listener) {
        this.deferred = deferred;
        this.listener = listener;
    }

    @Override
    public final void onAdClick() {
        // Clicks are forwarded only; they never complete the deferred.
        this.listener.onAdClick();
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Completing before forwarding means anything awaiting the deferred gets its answer even
        // if the listener throws; once completed, a later outcome cannot change the stored value.
        this.deferred.complete(Boolean.FALSE);
        this.listener.onAdShowFail(error);
    }

    @Override
    public final void onAdShowed(IKSdkBaseLoadedAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        this.deferred.complete(Boolean.TRUE);
        this.listener.onAdShowed(adData);
    }
}
