/*
 * Holds the suspended state for AdLoader2.getListUserBilling and re-enters that method when the
 * awaited result arrives.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ListUserBillingContinuation extends ContinuationImpl {
    public final AdLoader2 adManager;
    public Object result;
    public int label;

    public ListUserBillingContinuation(AdLoader2 adManager, Continuation continuation) {
        super(continuation);
        this.adManager = adManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resume, so the method can tell it
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return adManager.getListUserBilling(this);
    }
}
