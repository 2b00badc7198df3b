/*
 * Holds the paused state of AdLoader2.clearAdLists so that call can continue through this object,
 * keeping the ad list, mutex and delivered result, with label marking the step.
 */
package com.google.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

public final class ClearListSuspendState extends ContinuationImpl {
    public List adList;
    public int label;
    public final AdLoader2 manager;
    public Mutex mutex;
    public Object result;

    public ClearListSuspendState(AdLoader2 managerVar, Continuation continuation) {
        super(continuation);
        this.manager = managerVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit of label and keeps the bits below it.
        this.label |= Integer.MIN_VALUE;
        // Only the manager and this continuation go back in; both other arguments are null.
        return AdLoader2.clearAdLists(this.manager, null, null, this);
    }
}
