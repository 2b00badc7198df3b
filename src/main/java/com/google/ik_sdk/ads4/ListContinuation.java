/*
 * Continuation frame for PremiumChecker.checkPackages; besides the resumed value and state flags,
 * it carries a List field across suspension.
 */
package com.google.ik_sdk.ads4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class ListContinuation extends ContinuationImpl {
    public final PremiumChecker owner;
    public Object result;
    public int state;
    public List list;

    public ListContinuation(PremiumChecker premiumChecker, Continuation continuation) {
        super(continuation);
        this.owner = premiumChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state to mark a resumption, then re-enters checkPackages with a
        // null list and this frame.
        this.state |= Integer.MIN_VALUE;
        return owner.checkPackages((List)null, (Continuation) this);
    }
}
