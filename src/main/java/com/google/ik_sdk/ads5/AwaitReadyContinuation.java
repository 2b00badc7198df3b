/*
 * Suspension frame for AdManager.awaitReady. It keeps the method's saved state and, when resumed,
 * stores the result and calls awaitReady again with itself.
 */
package com.google.ik_sdk.ads5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class AwaitReadyContinuation extends ContinuationImpl {
    public AdManager owner;
    public Object result;
    public int label;
    public final AdManager host;

    public AwaitReadyContinuation(AdManager adManager, Continuation continuation) {
        super(continuation);
        this.host = adManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label lets the re-entered method tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.host.awaitReady(this);
    }
}
