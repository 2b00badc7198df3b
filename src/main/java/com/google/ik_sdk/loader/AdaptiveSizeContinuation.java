/*
 * Continuation that keeps the locals of BannerSizeResolver.getInlineBannerSizeForView while it is
 * suspended, and re-enters that method when it resumes.
 */
package com.google.ik_sdk.loader;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.IKSdkViewSize;

import kotlin.coroutines.Continuation;

/** Suspended state of BannerSizeResolver.getInlineBannerSizeForView. */
public final class AdaptiveSizeContinuation extends ContinuationImpl {
    /**
     * These three fields hold the method's state across the suspension, because the resumed call
     * passes no real arguments.
     */
    public BannerSizeResolver sizeProvider;
    public Context context;
    public IKSdkViewSize viewSize;
    public Object result;
    public int label;
    public final BannerSizeResolver owner;

    public AdaptiveSizeContinuation(BannerSizeResolver owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as already in use, following the Kotlin
        // convention, so the re-entered method continues with it and does not allocate a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getInlineBannerSizeForView(null, null, null, this);
    }
}
