/*
 * Supplies the fixed log text marking the start of a run; StartRunLog returns the same text.
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RunStartLog extends Lambda<Object> implements Function0<Object> {
    public static final RunStartLog INSTANCE = new RunStartLog();

    public RunStartLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start run";
    }
}
