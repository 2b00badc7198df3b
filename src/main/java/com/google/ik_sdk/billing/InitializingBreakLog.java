/*
 * Supplies a fixed debug message logged when a step stops early because initialization is in
 * progress. The single shared INSTANCE holds no state.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class InitializingBreakLog extends Lambda implements Function0 {
    public static final InitializingBreakLog INSTANCE = new InitializingBreakLog();

    public InitializingBreakLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "IsInitializing break";
    }
}
