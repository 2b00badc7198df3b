/*
 * Keeps the state of a suspended AppLovinHelper.loadBannerResponse call. On resume it stores the
 * result and calls that method again with only this object.
 */
package com.google.ik_sdk.ads6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Suspension state of AppLovinHelper.loadBannerResponse.
public final class AdLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppLovinHelper owner;

    public AdLoadContinuation(AppLovinHelper appLovinHelper, Continuation continuation) {
        super(continuation);
        this.owner = appLovinHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, which hold the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBannerResponse(null, this);
    }
}
