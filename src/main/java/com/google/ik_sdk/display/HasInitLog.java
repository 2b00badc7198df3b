/*
 * Lazy debug message that AdConfigGate.isAvailable logs when the FairBid class lookup succeeds;
 * one shared instance serves every call.
 */
package com.google.ik_sdk.display;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class HasInitLog extends Lambda implements Function0 {
    public static final HasInitLog INSTANCE = new HasInitLog();

    public HasInitLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "has Init";
    }
}
