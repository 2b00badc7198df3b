/*
 * Holds the paused state of clearAdList on an AdLoader2 so the call can continue through this
 * object. The ad list, mutex and delivered result are kept between steps, and label records the
 * step.
 */
package com.google.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

public final class ClearSuspendState extends ContinuationImpl {
    public List adList;
    public int label;
    public final AdLoader2 manager;
    public Mutex mutex;
    public Object result;

    public ClearSuspendState(AdLoader2 managerVar, Continuation continuation) {
        super(continuation);
        this.manager = managerVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR changes only the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        // Re-enters clearAdList on the stored manager with two null arguments and this
        // continuation.
        return this.manager.clearAdList(null, null, this);
    }
}
