/*
 * Saves the state of AppOpenAdShower.filterList across suspension: the ad list, the filter
 * predicate, the mutex and the state label. On resume it stores the result, flags the label's high
 * bit and re-enters filterList with this continuation and null arguments.
 */
package com.google.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.sync.Mutex;

public final class ListFilterContinuation extends ContinuationImpl {
    public List ads;
    public Function1 filter;
    public int label;
    public Mutex mutex;
    public Object result;
    public final AppOpenAdShower this$0;

    public ListFilterContinuation(AppOpenAdShower appOpenAdShower, Continuation continuation) {
        super(continuation);
        this.this$0 = appOpenAdShower;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.filterList((ArrayList) null, (Mutex) null, (Function1) null, (Continuation) this);
    }
}
