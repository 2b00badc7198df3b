/*
 * Suspension frame for AdLoaderManager.loadAndShowAdNetwork. It holds the deferred being awaited,
 * the last resume value and the state label, and on resume calls that method again with itself as
 * the continuation.
 */
package com.google.ik_sdk.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredResumeContinuation extends ContinuationImpl {
    public CompletableDeferred deferred;
    public Object result;
    public int label;
    public final AdLoaderManager manager;

    public DeferredResumeContinuation(AdLoaderManager adLoaderManager, Continuation continuation) {
        super(continuation);
        this.manager = adLoaderManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering.
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadAndShowAdNetwork(null, null, null, null, null, null, null, null, this);
    }
}
