/*
 * Holds the suspended state of NativeAdController.preloadAd and resumes it on the controller
 * captured at construction, with this frame.
 */
package com.google.ik_sdk.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class AdServiceContinuation extends ContinuationImpl {
    /**
     * This class never writes this field, and loaderRef, set once in the constructor, is the
     * receiver used for resuming.
     */
    public NativeAdController loader;
    public Object result;
    public int resumeLabel;
    public final NativeAdController loaderRef;

    public AdServiceContinuation(NativeAdController k, Continuation continuation) {
        super(continuation);
        this.loaderRef = k;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.loaderRef.preloadAd(this);
    }
}
