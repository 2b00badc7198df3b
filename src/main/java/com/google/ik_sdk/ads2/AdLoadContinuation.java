/*
 * Holds the saved locals of the suspending AdHolder.loadAd call between suspension points, as a
 * Kotlin coroutine continuation. On resume it stores the result and calls loadAd again with itself
 * as the continuation, so loadAd can continue from its saved state.
 */
package com.google.ik_sdk.ads2;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdLoadListener;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlin.coroutines.Continuation;

public final class AdLoadContinuation extends ContinuationImpl {
    public int continuationState;
    public Object result;
    public AdHolder state;
    public Context context;
    public AdLoadListener adListener;
    public String adUnitId;
    public String placement;
    public IKAdUnitDto adUnit;
    public int index;
    public final AdHolder outer;

    public AdLoadContinuation(AdHolder outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of continuationState marks this object as resumed. Under the Kotlin
        // coroutine convention, loadAd then reuses this object and its saved fields instead of
        // starting a fresh call.
        this.continuationState |= Integer.MIN_VALUE;
        return AdHolder.loadAd(this.outer, null, null, null, 0, null, this);
    }
}
