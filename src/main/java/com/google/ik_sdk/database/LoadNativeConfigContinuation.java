/*
 * Continuation for ConfigRepository.getNativeFullScreenDto. On resume it stores the resumed value
 * in result, sets the top bit of label, and calls that method again with itself.
 */
package com.google.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadNativeConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigRepository repository;

    public LoadNativeConfigContinuation(ConfigRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getNativeFullScreenDto(this);
    }
}
