/*
 * Stateless log message, shared through INSTANCE, that always yields "start run", the same text as
 * StartRunMessage.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartRunLogMessage extends Lambda implements Function0 {
    public static final StartRunLogMessage INSTANCE = new StartRunLogMessage();

    public StartRunLogMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start run";
    }
}
