/*
 * Continuation frame for ConfigRepository.getProdInterDetail. The key field is a slot that keeps
 * the lookup key across suspension. On resumption the method is re-entered with a null key and
 * this frame.
 */
package com.google.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadByKeyContinuation extends ContinuationImpl {
    public String key;
    public int label;
    public Object result;
    public final ConfigRepository repository;

    public LoadByKeyContinuation(ConfigRepository configRepository, Continuation continuation) {
        super(continuation);
        this.repository = configRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        this.label |= 0x80000000;
        return this.repository.getProdInterDetail((String) null, (Continuation) this);
    }
}
