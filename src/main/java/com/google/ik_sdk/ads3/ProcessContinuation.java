/*
 * Keeps AdLoader2.process state across suspensions, namely two manager references plus the resume
 * result and the step label. Resuming calls process on the same adManager again.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation state that lets AdLoader2.process resume where it suspended.
 */
public final class ProcessContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public AdLoader2 savedManager;
    public AdLoader2 currentManager;
    public final AdLoader2 adManager;

    public ProcessContinuation( AdLoader2 adStore, Continuation continuation) {
        super(continuation);
        this.adManager = adStore;
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        this.result = obj;
        // Sets only the sign bit, e.g. step 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.adManager.process(this);
    }
}
