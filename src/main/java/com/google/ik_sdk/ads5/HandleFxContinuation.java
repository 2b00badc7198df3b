/*
 * Suspension frame for AdManager.handleFx. It keeps the saved state and, when resumed, records the
 * result and re-enters handleFx with itself.
 */
package com.google.ik_sdk.ads5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class HandleFxContinuation extends ContinuationImpl {
    public AdManager owner;
    public Object result;
    public int label;
    public final AdManager host;

    public HandleFxContinuation(AdManager adManager, Continuation continuation) {
        super(continuation);
        this.host = adManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label lets handleFx see that it is resuming this frame, not starting a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return this.host.handleFx(this);
    }
}
