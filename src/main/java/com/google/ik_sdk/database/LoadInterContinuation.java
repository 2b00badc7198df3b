/*
 * Continuation frame for ConfigRepository.getProdInterDto. It records the value it resumes with,
 * then re-enters that method with itself, so the suspended call continues from the saved label.
 */
package com.google.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadInterContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConfigRepository repository;

    public LoadInterContinuation(ConfigRepository configRepository, Continuation continuation) {
        super(continuation);
        this.repository = configRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        this.label |= 0x80000000;
        return this.repository.getProdInterDto(this);
    }
}
