/*
 * Holds the paused state of AdLoader2.syncAdLists so it can continue through this object. The ad
 * list, ad set, mutex and delivered result are kept across the pause, and label records the step
 * reached.
 */
package com.google.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

public final class ListLoadSuspendState extends ContinuationImpl {
    public List adList;
    public Set adSet;
    public int label;
    public final AdLoader2 manager;
    public Mutex mutex;
    public Object result;

    public ListLoadSuspendState(AdLoader2 managerVar, Continuation continuation) {
        super(continuation);
        this.manager = managerVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR affects only the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes the manager and this continuation; the list, set and mutex arguments are
        // all null.
        return AdLoader2.syncAdLists(this.manager, (List) null, (Set) null, (Mutex) null, this);
    }
}
