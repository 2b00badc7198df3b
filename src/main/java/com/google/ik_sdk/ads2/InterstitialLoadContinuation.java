/*
 * Holds the saved locals of the suspending CustomAdImpl.loadInterstitial call between suspension
 * points. On resume it records the result and calls loadInterstitial again with itself as the
 * continuation, so the call continues from its saved state.
 */
package com.google.ik_sdk.ads2;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdLoadListener;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlin.coroutines.Continuation;

public final class InterstitialLoadContinuation extends ContinuationImpl {
    public int continuationState;
    public Object result;
    public CustomAdImpl state;
    public Context context;
    public AdLoadListener adListener;
    public String adUnitId;
    public String placement;
    public IKAdUnitDto adUnit;
    public int index;
    public final CustomAdImpl outer;

    public InterstitialLoadContinuation(CustomAdImpl custom, Continuation continuation) {
        super(continuation);
        this.outer = custom;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this object as resumed. Under the Kotlin coroutine convention,
        // loadInterstitial then reuses it and the fields above instead of treating the call as
        // new.
        this.continuationState |= Integer.MIN_VALUE;
        return this.outer.loadInterstitial(null, null, null, null, null, 0, null, false, null, this);
    }
}
