/*
 * Stores the suspended state of AdManager.handleFx so the call can resume: invokeSuspend saves the
 * result and calls handleFx again with this object.
 */
package com.google.ik_sdk.load;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@code AdManager.handleFx}.
 */
public final class HandleFxContinuation extends ContinuationImpl {

    public final AdManager controller;
    public AdManager flowRef;
    public Object result;
    public int label;

    public HandleFxContinuation(AdManager controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells handleFx it is being re-entered with this
        // continuation rather than started fresh.
        this.label |= Integer.MIN_VALUE;
        return this.controller.handleFx(this);
    }
}
