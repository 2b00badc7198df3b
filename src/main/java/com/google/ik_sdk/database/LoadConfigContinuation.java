/*
 * Continuation for ConfigRepository.getCustomNclDetail. On resume it stores the resumed value in
 * result, sets the top bit of label, and calls that method again with null and with itself.
 */
package com.google.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadConfigContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final ConfigRepository repository;

    public LoadConfigContinuation(ConfigRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCustomNclDetail(null, this);
    }
}
