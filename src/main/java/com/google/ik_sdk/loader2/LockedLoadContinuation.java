/*
 * Continuation for AppOpenAdShower.lockedLoad that saves the manager, the mutex, the latest result
 * and the state label. Each resume stores the result, flags the label's high bit and re-invokes
 * lockedLoad with itself.
 */
package com.google.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

public final class LockedLoadContinuation extends ContinuationImpl {
    public AppOpenAdShower manager;
    public Mutex mutex;
    public Object result;
    public int label;
    public final AppOpenAdShower this$0;

    public LockedLoadContinuation(AppOpenAdShower appOpenAdShower, Continuation continuation) {
        super(continuation);
        this.this$0 = appOpenAdShower;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.lockedLoad(this);
    }
}
