/*
 * Stateless supplier held in INSTANCE whose invoke returns the fixed text "run init" on every
 * call.
 */
package com.google.ik_sdk.init;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogRunInit extends Lambda implements Function0 {
    public static final LogRunInit INSTANCE = new LogRunInit();

    public LogRunInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "run init";
    }
}
