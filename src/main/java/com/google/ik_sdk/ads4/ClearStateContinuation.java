/*
 * Continuation frame for PremiumChecker.clearState that records the resumed value and hands itself
 * back to that method.
 */
package com.google.ik_sdk.ads4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ClearStateContinuation extends ContinuationImpl {
    public final PremiumChecker owner;
    public Object result;
    public int state;

    public ClearStateContinuation(PremiumChecker premiumChecker, Continuation continuation) {
        super(continuation);
        this.owner = premiumChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, the Kotlin suspend convention that marks this call as a
        // resumption rather than a fresh call.
        this.state |= Integer.MIN_VALUE;
        return owner.clearState(this);
    }
}
