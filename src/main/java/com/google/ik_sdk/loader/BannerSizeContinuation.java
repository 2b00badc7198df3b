/*
 * Continuation for a suspended BannerSizeResolver.getAdaptiveBannerSize call, which re-enters that
 * method when it resumes.
 */
package com.google.ik_sdk.loader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/** Suspended state of BannerSizeResolver.getAdaptiveBannerSize. */
public final class BannerSizeContinuation extends ContinuationImpl {
    /**
     * The outcome of the awaited step, stored before the re-entry so the method can pick it up.
     */
    public Object result;
    public int label;
    public final BannerSizeResolver owner;

    public BannerSizeContinuation(BannerSizeResolver owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as resumed, following the Kotlin convention.
        this.label |= Integer.MIN_VALUE;
        // Passing this as the continuation is what lets getAdaptiveBannerSize continue from where
        // it stopped.
        return this.owner.getAdaptiveBannerSize(null, 0, this);
    }
}
