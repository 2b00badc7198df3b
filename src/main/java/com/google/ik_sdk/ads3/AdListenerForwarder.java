/*
 * Adapts an AppOpenAdListener to the AdEventListener3 interface, passing each show callback to the
 * wrapped delegate unchanged. Only the suspending show callback adds logic, which normalizes the
 * delegate's result.
 */
package com.google.ik_sdk.ads3;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.google.ik_sdk.listener.AdEventListener3;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.coroutines.Continuation;

public final class AdListenerForwarder implements AdEventListener3 {
    /**
     * Receives every forwarded callback. It is not null-checked, so a null delegate throws on the
     * first event.
     */
    public final AppOpenAdListener delegate;

    public AdListenerForwarder(AppOpenAdListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdDismiss() {
        this.delegate.onAdDismiss();
    }

    @Override
    public void onAdShowed(int progress) {
        this.delegate.onAdShowed(progress);
    }

    @Override
    public Object onAdShowedSuspend(int progress, Continuation continuation) {
        Object onAdShowedSuspend = this.delegate.onAdShowedSuspend(progress, continuation);
        // The suspension marker is passed back as is so the caller's coroutine suspends. Any other
        // delegate result is dropped and replaced by Unit.
        if (onAdShowedSuspend == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return onAdShowedSuspend;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onAdShowFail(IKAdError error) {
        this.delegate.onAdShowFail(error);
    }
}
