/*
 * Builds a lazy log line from an exception's message.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ExceptionLog extends Lambda implements Function0 {
    public final Exception $e;

    public ExceptionLog(Exception exception) {
        super(0);
        $e = exception;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // A null message prints as "Exception=null". A null exception throws when the log is
        // produced.
        return "Exception=" + this.$e.getMessage();
    }
}
