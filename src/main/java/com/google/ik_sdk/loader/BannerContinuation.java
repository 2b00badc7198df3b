/*
 * Continuation for a suspended BannerSizeResolver.getInlineBannerSize call, which re-enters that
 * method when it resumes.
 */
package com.google.ik_sdk.loader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/** Suspended state of BannerSizeResolver.getInlineBannerSize. */
public final class BannerContinuation extends ContinuationImpl {
    /**
     * Value or failure that the suspended step delivered, kept here for the re-entered method to
     * read.
     */
    public Object result;
    public int label;
    public final BannerSizeResolver owner;

    public BannerContinuation(BannerSizeResolver owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed, following the Kotlin
        // convention.
        this.label |= Integer.MIN_VALUE;
        // The null and 0 arguments are not meaningful here; the call continues through this
        // continuation.
        return this.owner.getInlineBannerSize(null, 0, this);
    }
}
