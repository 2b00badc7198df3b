/*
 * Stateless supplier held in INSTANCE whose invoke returns the fixed text "start init" on every
 * call.
 */
package com.google.ik_sdk.init;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogStartInit extends Lambda implements Function0 {
    public static final LogStartInit INSTANCE = new LogStartInit();

    public LogStartInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start init";
    }
}
