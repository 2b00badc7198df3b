/*
 * Supplies the fixed log text "onBillingInitialized" when invoked; it has no state, so the one
 * shared INSTANCE serves every call.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BillingInitializedLog extends Lambda implements Function0 {
    public static final BillingInitializedLog INSTANCE = new BillingInitializedLog();

    public BillingInitializedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onBillingInitialized";
    }
}
