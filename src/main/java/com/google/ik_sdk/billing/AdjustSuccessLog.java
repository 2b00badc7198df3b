/*
 * Supplies a fixed debug message, logged just before purchase revenue data is assembled; the
 * shared INSTANCE holds no state and can be reused.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AdjustSuccessLog extends Lambda implements Function0 {
    public static final AdjustSuccessLog INSTANCE = new AdjustSuccessLog();

    public AdjustSuccessLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "tracking adjust onSuccess";
    }
}
