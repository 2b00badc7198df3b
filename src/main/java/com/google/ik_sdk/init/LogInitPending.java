/*
 * Stateless supplier shared through INSTANCE whose invoke returns the fixed text "not Init", so
 * callers reuse it rather than allocating.
 */
package com.google.ik_sdk.init;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogInitPending extends Lambda implements Function0 {
    public static final LogInitPending INSTANCE = new LogInitPending();

    public LogInitPending() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "not Init";
    }
}
