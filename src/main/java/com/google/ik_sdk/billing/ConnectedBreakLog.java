/*
 * Supplies a fixed debug message logged when a step stops early because the client is connected.
 * The single shared INSTANCE holds no state.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ConnectedBreakLog extends Lambda implements Function0 {
    public static final ConnectedBreakLog INSTANCE = new ConnectedBreakLog();

    public ConnectedBreakLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "isConnected break";
    }
}
