/*
 * Supplies the fixed log text saying the purchase data lacks the expected prefix; it has no state,
 * so one shared INSTANCE serves all calls.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class InvalidPurchaseDataLog extends Lambda implements Function0 {
    public static final InvalidPurchaseDataLog INSTANCE = new InvalidPurchaseDataLog();

    public InvalidPurchaseDataLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "purchaseData not start with GPA";
    }
}
