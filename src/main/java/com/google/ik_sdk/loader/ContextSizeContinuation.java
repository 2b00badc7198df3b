/*
 * Continuation for a suspended BannerSizeResolver.getBannerSizeForView call, which re-enters that
 * method with this object when it resumes.
 */
package com.google.ik_sdk.loader;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.IKSdkViewSize;

import kotlin.coroutines.Continuation;

/** Suspended state of BannerSizeResolver.getBannerSizeForView. */
public final class ContextSizeContinuation extends ContinuationImpl {
    /**
     * Keeps the resolver reference across the suspension.
     */
    public BannerSizeResolver provider;
    public Object result;
    public int label;
    public final BannerSizeResolver owner;

    public ContextSizeContinuation(BannerSizeResolver owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is the Kotlin marker that this object is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The casts on the null arguments fix which getBannerSizeForView overload is called: the
        // one taking a Context, an IKSdkViewSize, a String and a Continuation.
        return this.owner.getBannerSizeForView((Context) null, (IKSdkViewSize) null, (String) null, (Continuation) this);
    }
}
