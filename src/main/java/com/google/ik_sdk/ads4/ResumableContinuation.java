/*
 * Continuation state for AppOpenAdShower.execute. On resume it saves the result and sets the sign
 * bit of label. It then re-enters execute with itself as the continuation.
 */
package com.google.ik_sdk.ads4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AppOpenAdShower this$0;

    public ResumableContinuation(AppOpenAdShower appOpenAdShower, Continuation continuation) {
        super(continuation);
        this.this$0 = appOpenAdShower;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        this.label = i | Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
