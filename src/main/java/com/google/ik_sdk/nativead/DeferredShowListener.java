/*
 * Turns show callbacks into a coroutine result: whoever awaits the CompletableDeferred learns
 * whether the ad appeared, while the wrapped listener still gets every event.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import com.google.ik_sdk.listener.AdShowListener;

import kotlinx.coroutines.CompletableDeferred;

/** Completes the deferred with whether the ad was shown, then forwards the event. */
public final class DeferredShowListener implements AdShowListener {

    public final CompletableDeferred<Boolean> deferred;

    public final AdShowListener listener;

    public DeferredShowListener(CompletableDeferred<Boolean> completableDeferred, AdShowListener adShowListener) {
        this.deferred = completableDeferred;
        this.listener = adShowListener;
    }

    @Override
    public final void onAdClick() {
        // Clicks leave the deferred untouched, so a click alone never ends a wait.
        this.listener.onAdClick();
    }

    @Override
    public final void onAdShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The deferred is completed before the event is forwarded, so the waiter resumes even if
        // the forwarded listener throws. A second completion on an already completed deferred is
        // ignored, so only the first outcome counts.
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
