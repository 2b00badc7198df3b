/*
 * Stateless supplier held in INSTANCE; invoke returns the same fixed "not Init" text as
 * LogInitPending, built only when called.
 */
package com.google.ik_sdk.init;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogInitPendingCheck extends Lambda implements Function0 {
    public static final LogInitPendingCheck INSTANCE = new LogInitPendingCheck();

    public LogInitPendingCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "not Init";
    }
}
