package com.google.ik_sdk.database;

import ad.widget.show.hz0;

import kotlin.coroutines.Continuation;

/**
 * Continuation frame for loadNativeConfig, holding its result and label while it is suspended.
 */
public final class LoadNativeConfigContinuation extends hz0 {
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
        // Setting the sign bit tells loadNativeConfig that it is resuming, so it reuses this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadNativeConfig(this);
    }
}
