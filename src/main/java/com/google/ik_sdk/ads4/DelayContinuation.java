/*
 * Keeps the suspended state of DelayOwner.delay. On resumption it stores the delivered result,
 * sets the high bit of stateBits and calls delay again with 0L and this continuation.
 */
package com.google.ik_sdk.ads4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class DelayContinuation extends ContinuationImpl {
    public int stateBits;
    public final DelayOwner this$0;

    public DelayContinuation(DelayOwner delayOwner, Continuation continuation) {
        super(continuation);
        this.this$0 = delayOwner;
    }

    public Object result;
    public DelayOwner state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.delay(0L, this);
    }
}
