/*
 * Holds the paused state of AdLoader2.runLoadAll, keeping only the manager, the delivered result
 * and label, so the call can continue through this object.
 */
package com.google.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ManagerSuspendState2 extends ContinuationImpl {
    public int label;
    public final AdLoader2 manager;
    public Object result;

    public ManagerSuspendState2(AdLoader2 managerVar, Continuation continuation) {
        super(continuation);
        this.manager = managerVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit of label and nothing else.
        this.label |= Integer.MIN_VALUE;
        // Re-enters runLoadAll with 0, the manager, this continuation and false.
        return AdLoader2.runLoadAll(0, this.manager, this, false);
    }
}
