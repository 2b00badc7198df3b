/*
 * Holds the paused state of AdLoader2.runAdListArrayAction so the call can stop and later continue
 * through this same object. The action, list, mutex and last result stay in the fields while the
 * call is paused, and label records the step reached.
 */
package com.google.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.sync.Mutex;

public final class AdListArraySuspendState extends ContinuationImpl {
    public Function1 action;
    public List adList;
    public int label;
    public final AdLoader2 manager;
    public Mutex mutex;
    public Object result;

    public AdListArraySuspendState(AdLoader2 managerVar, Continuation continuation) {
        super(continuation);
        this.manager = managerVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit of label and leaves its other bits as
        // they were.
        this.label |= Integer.MIN_VALUE;
        // On re-entry only the manager and this object are passed; every other argument is null.
        return AdLoader2.runAdListArrayAction(this.manager, (ArrayList) null, null, null, this);
    }
}
