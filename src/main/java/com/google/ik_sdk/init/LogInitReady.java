/*
 * Stateless supplier held in INSTANCE whose invoke returns the fixed text "has Init" each time it
 * is called.
 */
package com.google.ik_sdk.init;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogInitReady extends Lambda implements Function0 {
    public static final LogInitReady INSTANCE = new LogInitReady();

    public LogInitReady() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "has Init";
    }
}
