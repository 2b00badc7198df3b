/*
 * Stateless singleton log message marking the start of a run. It is shared through INSTANCE.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartRunLog extends Lambda implements Function0 {
    public static final StartRunLog INSTANCE = new StartRunLog();

    public StartRunLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start run";
    }
}
