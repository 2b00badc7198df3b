/*
 * Holds the suspended state of AdController.getSortedAdapters between resumptions: the saved
 * loader, the latest result and the state label. On resume it records the result, sets the label's
 * sign bit and calls back into getSortedAdapters with this continuation.
 */
package com.google.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BackupLoadContinuation extends ContinuationImpl {
    public AdController loader;
    public Object result;
    public int label;
    public final AdController this$0;

    public BackupLoadContinuation(AdController adController, Continuation continuation) {
        super(continuation);
        this.this$0 = adController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSortedAdapters(null, this);
    }
}
