/*
 * Deferred message for a failed init: invoke appends the throwable's getMessage, which prints as
 * "null" when the throwable has no message.
 */
package com.google.ik_sdk.init;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogInitFailure extends Lambda implements Function0 {
    public final Throwable error;

    public LogInitFailure(Throwable throwable) {
        super(0);
        this.error = throwable;
    }

    @Override
    public final String invoke() {
        return "init fail:" + this.error.getMessage();
    }
}
