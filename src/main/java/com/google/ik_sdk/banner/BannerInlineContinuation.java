/*
 * Holds a suspended AdManager.loadAndAwait call. On resume it records the result and calls that
 * method again, passing itself as the continuation.
 */
package com.google.ik_sdk.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletableDeferred;

public final class BannerInlineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdManager owner;
    public CompletableDeferred deferred;

    public BannerInlineContinuation(AdManager adManager, Continuation completion) {
        super(completion);
        owner = adManager;
    }

    @Override
    public final Object invokeSuspend(Object invokeResult) {
        result = invokeResult;
        // Sets only the sign bit, leaving the low bits intact: label 0 becomes Integer.MIN_VALUE.
        label |= Integer.MIN_VALUE;
        return owner.loadAndAwait(null, null, null, null, null, null, null, this);
    }

}
