/*
 * Holds the paused state of AdLoader2.loadAdBatch so it can continue through this object. It keeps
 * a CompletableDeferred and the delivered result between steps, with label marking the step.
 */
package com.google.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletableDeferred;

public final class LoadSuspendState extends ContinuationImpl {
    public CompletableDeferred deferred;
    public int label;
    public final AdLoader2 manager;
    public Object result;

    public LoadSuspendState(AdLoader2 managerVar, Continuation continuation) {
        super(continuation);
        this.manager = managerVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set; its lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with the manager and this continuation; every other reference argument is null
        // and the int argument is 0.
        return AdLoader2.loadAdBatch(this.manager, null, null, null, null, 0, this);
    }
}
