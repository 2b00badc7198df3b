/*
 * Supplies a fixed debug message for billing success, starting with a space. It is stateless, so
 * one shared INSTANCE is used.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BillingSuccessTag extends Lambda implements Function0 {
    public static final BillingSuccessTag INSTANCE = new BillingSuccessTag();

    public BillingSuccessTag() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return " onBillingSuccess";
    }
}
