/*
 * Suspension frame for NativeLoadRoutine.deliverAd. It holds the loader callback and the loaded ad
 * across a suspension.
 */
package com.google.ik_sdk.nativead;

import ad.widget.show.AdLoadCallback;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.coroutines.Continuation;

public final class LoadAdContinuation extends ContinuationImpl {
    public AdLoadCallback loader;
    public IKSdkBaseLoadedAd loadedAd;
    public Object result;
    public int label;

    public LoadAdContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label tells deliverAd that it is resuming this frame rather than starting
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return NativeLoadRoutine.deliverAd(null, null, this);
    }
}
