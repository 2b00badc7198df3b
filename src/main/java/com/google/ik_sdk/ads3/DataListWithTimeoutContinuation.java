/*
 * Keeps what getDataWithTimeoutList needs across a suspension: the block, timeout, interval and
 * start time, plus the result delivered on resume.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Continuation state that lets AdLoader2's getDataWithTimeoutList resume where it suspended.
 */
public final class DataListWithTimeoutContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public Function1 block;
    public long timeout;
    public long interval;
    public long startTime;
    public final AdLoader2 adManager;

    public DataListWithTimeoutContinuation( AdLoader2 adStore, Continuation continuation) {
        super(continuation);
        this.adManager = adStore;
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        this.result = obj;
        // Only the sign bit of label is set and the step in the lower bits survives, e.g. 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return AdLoader2._access$getDataWithTimeoutList(this.adManager, 0L, 0L, null, this);
    }
}
