/*
 * Supplies the fixed log text saying the purchase data was empty; it has no state, so one shared
 * INSTANCE serves all calls.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyPurchaseDataLog extends Lambda implements Function0 {
    public static final EmptyPurchaseDataLog INSTANCE = new EmptyPurchaseDataLog();

    public EmptyPurchaseDataLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "purchaseData empty";
    }
}
