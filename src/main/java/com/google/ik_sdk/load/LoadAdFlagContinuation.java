/*
 * Keeps the suspended state of AdManager.loadAdFlag, with a flag field beside the result, label
 * and manager reference.
 */
package com.google.ik_sdk.load;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@code AdManager.loadAdFlag(boolean, Continuation)}.
 */
public final class LoadAdFlagContinuation extends ContinuationImpl {

    public final AdManager controller;
    public Object result;
    public boolean flag;
    public AdManager flowRef;
    public int label;

    public LoadAdFlagContinuation(AdManager controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with a constant false after storing the result and setting label's sign bit;
        // only this object is carried through, whose flag field can hold the original argument.
        return this.controller.loadAdFlag(false, this);
    }
}
