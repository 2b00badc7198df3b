/*
 * Carries the suspended state of ConfigRepository.getBannerDto; invokeSuspend stores the resumed
 * value in result and calls getBannerDto again with this object.
 */
package com.google.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ConfigGetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigRepository repository;

    public ConfigGetContinuation(ConfigRepository configRepository, Continuation continuation) {
        super(continuation);
        this.repository = configRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; the rest of label is kept.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getBannerDto(this);
    }
}
