/*
 * Keeps the suspended state of PremiumChecker.checkPremium. On resumption it stores the delivered
 * result, sets the high bit of stateBits and re-enters checkPremium with this continuation.
 */
package com.google.ik_sdk.ads4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public int stateBits;
    public final PremiumChecker this$0;

    public LoadContinuation(PremiumChecker premiumChecker, Continuation continuation) {
        super(continuation);
        this.this$0 = premiumChecker;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.checkPremium(this);
    }
}
