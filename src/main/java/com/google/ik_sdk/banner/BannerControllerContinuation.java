/*
 * Holds a suspended BannerController.loadAndAwait call. On resume it stores the incoming result
 * and calls that method again, passing itself as the continuation.
 */
package com.google.ik_sdk.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletableDeferred;

public final class BannerControllerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BannerController owner;
    public CompletableDeferred deferred;

    public BannerControllerContinuation(BannerController adManager, Continuation completion) {
        super(completion);
        owner = adManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so the lower bits survive: label 1 becomes -2147483647.
        label |= Integer.MIN_VALUE;
        return owner.loadAndAwait(null, null, null, null, null, null, null,this);
        }


}
