/*
 * Keeps the suspended state of SdkBootstrap.initFirebaseTokenAsync. On resumption it stores the
 * result, sets the high bit of stateBits and re-enters that method with a null first argument and
 * this continuation.
 */
package com.google.ik_sdk.ads4;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ShowStateContinuation extends ContinuationImpl {
    public int stateBits;
    public final SdkBootstrap this$0;

    public ShowStateContinuation(SdkBootstrap showManager, Continuation continuation) {
        super(continuation);
        this.this$0 = showManager;
    }

    public SdkBootstrap state;
    public Context context;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.initFirebaseTokenAsync(null, this);
    }
}
