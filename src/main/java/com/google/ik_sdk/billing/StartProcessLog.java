/*
 * Supplies the fixed log text "start process"; it has no state, so one shared INSTANCE serves all
 * calls.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartProcessLog extends Lambda implements Function0 {
    public static final StartProcessLog INSTANCE = new StartProcessLog();

    public StartProcessLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start process";
    }
}
