/*
 * Deferred log message that prefixes the stored text with "done ". A null message prints as the
 * word null.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DoneLogMessage extends Lambda implements Function0 {
    public final String message;

    public DoneLogMessage(String message) {
        super(0);
        this.message = message;
    }

    @Override
    public final String invoke() {
        return "done " + message;
    }
}
