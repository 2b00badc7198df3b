/*
 * Carries the suspended state of ConfigRepository.getProdWidgetDetail; on resume, invokeSuspend
 * saves the value and re-enters that method with this same object.
 */
package com.google.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ConfigFetchContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public int label;
    public final ConfigRepository repository;

    public ConfigFetchContinuation(ConfigRepository configRepository, Continuation continuation) {
        super(continuation);
        this.repository = configRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume rather than a fresh call; the other bits of label stay as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getProdWidgetDetail(null, this);
    }
}
