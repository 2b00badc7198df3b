/*
 * Holds the suspend state for AdCacheLoader.loadAdWithTimeout, storing the resumed result and
 * calling that method again with itself as the continuation.
 */
package com.dortalor.sdk.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ad.widget.show.JobHolder;

import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends ContinuationImpl {
    public final AdCacheLoader owner;

    public JobHolder flow;
    public Object result;
    public int label;

    public StateMachineContinuation(AdCacheLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, the Kotlin marker that this call is a resumption.
        this.label |= Integer.MIN_VALUE;
        return AdCacheLoader.loadAdWithTimeout(null, null, this.owner, this);
    }
}
