/*
 * Supplies the fixed log text marking the start of a run, the same text that RunStartLog returns.
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartRunLog extends Lambda<Object> implements Function0<Object> {
    public static final StartRunLog INSTANCE = new StartRunLog();

    public StartRunLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start run";
    }
}
