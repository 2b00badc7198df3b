/*
 * Supplies the fixed log text "setAdjustID null" each time it is invoked. The shared INSTANCE
 * means no new object is made per use.
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AdjustIdNullLog extends Lambda implements Function0 {
    public static final AdjustIdNullLog INSTANCE = new AdjustIdNullLog();

    public AdjustIdNullLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "setAdjustID null";
    }
}
