/*
 * Suspension frame for AdManager.poll, keeping a second AdManager in otherOwner between
 * suspensions.
 */
package com.google.ik_sdk.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class OwnerPollStateMachine extends ContinuationImpl {
    public AdManager otherOwner;
    public Object result;
    public int label;
    public final AdManager owner;

    public OwnerPollStateMachine(AdManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumption re-enters poll on the same owner with this frame, its label marked by the
        // sign bit.
        return this.owner.poll(this);
    }
}
