/*
 * Holds the paused state of AdLoader2.runAdListAction so the call can continue through this
 * object. The action, ad list, mutex and delivered result are kept in fields between steps, and
 * label marks where the call stopped.
 */
package com.google.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.sync.Mutex;

public final class AdListSuspendState extends ContinuationImpl {
    public Function1 action;
    public List adList;
    public int label;
    public final AdLoader2 manager;
    public Mutex mutex;
    public Object result;

    public AdListSuspendState(AdLoader2 managerVar, Continuation continuation) {
        super(continuation);
        this.manager = managerVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set; the bits below it keep their value.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with the manager and this continuation, passing null for the three other
        // arguments.
        return AdLoader2.runAdListAction(this.manager, null, null, null, this);
    }
}
