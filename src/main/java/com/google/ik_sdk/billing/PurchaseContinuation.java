/*
 * Holds resume state for a suspending process call on ConsentSource. On resume it stores the
 * incoming result, sets the sign bit of state and calls owner.process again with itself.
 */
package com.google.ik_sdk.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PurchaseContinuation extends ContinuationImpl {
    public final ConsentSource owner;
    public Object result;
    public int state;

    public PurchaseContinuation(ConsentSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the sign bit and keeps the lower 31 bits of state; applying it again
        // changes nothing.
        state = state | Integer.MIN_VALUE;
        return owner.process(this);
    }
}
