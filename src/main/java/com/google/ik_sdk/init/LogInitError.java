/*
 * Deferred message for a failed init: invoke joins a fixed prefix with the stored InitError's
 * string form, only when it is called.
 */
package com.google.ik_sdk.init;

import kotlin.jvm.internal.Lambda;

import io.tormera.sdk.InitError;

import kotlin.jvm.functions.Function0;

public final class LogInitError extends Lambda implements Function0 {
    public final InitError error;

    public LogInitError(InitError initError) {
        super(0);
        this.error = initError;
    }

    @Override
    public final String invoke() {
        return "start onInitializationError," + this.error;
    }
}
