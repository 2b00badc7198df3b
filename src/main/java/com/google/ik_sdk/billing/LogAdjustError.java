/*
 * Lazy log message for an Adjust tracking error; the text is built only when invoke is called.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class LogAdjustError extends Lambda implements Function0 {

    public final String error;

    public LogAdjustError(String error) {
        super(0);
        this.error = error;
    }


    @Override
    @NotNull
    public final String invoke() {
        // A null error is printed as null.
        return "tracking adjust onError:" + this.error;
    }
}
