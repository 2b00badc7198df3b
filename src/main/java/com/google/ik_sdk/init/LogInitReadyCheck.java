/*
 * Stateless supplier held in INSTANCE; invoke returns the same fixed "has Init" text as
 * LogInitReady on each call.
 */
package com.google.ik_sdk.init;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogInitReadyCheck extends Lambda implements Function0 {
    public static final LogInitReadyCheck INSTANCE = new LogInitReadyCheck();

    public LogInitReadyCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "has Init";
    }
}
