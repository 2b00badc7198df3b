/*
 * Lazily formats an exception for logging as "onError = " plus its message. A null message is
 * printed as "null".
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ErrorLog extends Lambda implements Function0 {
    public final Exception error;

    public ErrorLog(Exception error) {
        super(0);
        this.error = error;
    }

    @Override
    public final String invoke() {
        return "onError = " + this.error.getMessage();
    }
}
