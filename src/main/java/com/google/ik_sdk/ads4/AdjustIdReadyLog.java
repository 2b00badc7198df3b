/*
 * Supplies the fixed log text "setAdjustID ready" each time it is invoked. The single shared
 * INSTANCE serves every caller.
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AdjustIdReadyLog extends Lambda implements Function0 {
    public static final AdjustIdReadyLog INSTANCE = new AdjustIdReadyLog();

    public AdjustIdReadyLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "setAdjustID ready";
    }
}
