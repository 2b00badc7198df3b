/*
 * Stateless supplier held in INSTANCE; TormeRaInitListener passes it to AdLogger.logDebug, and its
 * invoke returns fixed text.
 */
package com.google.ik_sdk.init;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogInitialized extends Lambda implements Function0 {
    public static final LogInitialized INSTANCE = new LogInitialized();

    public LogInitialized() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start onInitialized";
    }
}
