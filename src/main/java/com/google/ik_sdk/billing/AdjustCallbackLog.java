/*
 * Supplies a fixed debug message, built only when invoked, for the moment product details arrive
 * in the purchase-tracking callback; INSTANCE holds no state.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AdjustCallbackLog extends Lambda implements Function0 {
    public static final AdjustCallbackLog INSTANCE = new AdjustCallbackLog();

    public AdjustCallbackLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "tracking adjust on callback";
    }
}
