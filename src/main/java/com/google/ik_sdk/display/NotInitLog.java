/*
 * Lazy debug message that AdConfigGate.isAvailable logs when looking up the FairBid class throws;
 * one shared instance.
 */
package com.google.ik_sdk.display;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NotInitLog extends Lambda implements Function0 {
    public static final NotInitLog INSTANCE = new NotInitLog();

    public NotInitLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "not Init";
    }
}
