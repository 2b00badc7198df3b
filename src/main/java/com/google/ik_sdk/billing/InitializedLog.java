/*
 * Supplies the fixed debug text that is logged after the initializing flag is cleared and the
 * event is forwarded.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class InitializedLog extends Lambda implements Function0 {
    public static final InitializedLog INSTANCE = new InitializedLog();

    public InitializedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onInitialized";
    }
}
