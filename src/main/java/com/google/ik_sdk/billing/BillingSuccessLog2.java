/*
 * Supplies the fixed debug text logged when a purchase succeeds. The single INSTANCE is shared
 * because it holds no state.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BillingSuccessLog2 extends Lambda implements Function0 {
    public static final BillingSuccessLog2 INSTANCE = new BillingSuccessLog2();

    public BillingSuccessLog2() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "onBillingSuccess";
    }
}
