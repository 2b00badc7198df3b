/*
 * Holds the suspended state of SdkBootstrap.onAppForeground, so that when resumed it stores the
 * delivered result and re-enters that same method with this object.
 */
package com.google.ik_sdk.ads4;

import android.app.Activity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ActivityShowContinuation extends ContinuationImpl {
    public SdkBootstrap state;
    public Activity activity;
    public int stateBits;
    public final SdkBootstrap this$0;

    public ActivityShowContinuation(SdkBootstrap showManager, Continuation continuation) {
        super(continuation);
        this.this$0 = showManager;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of stateBits before re-entry and leaves the other bits as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.onAppForeground(this);
    }
}
