/*
 * Supplies a debug message for a billing failure caused by an invalid billing context.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class BillingFailLog2 extends Lambda implements Function0 {
    public static final BillingFailLog2 INSTANCE = new BillingFailLog2();

    public BillingFailLog2() {
        super(0);
    }

    /**
     * The string is rebuilt on each call from the string form of BILLING_CONTEXT_NOT_VALID, with a
     * leading space.
     */
    public static String failMessage() {
        return " onBillingFail_ " + IKSdkBillingErrorCode.BILLING_CONTEXT_NOT_VALID;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return failMessage();
    }
}
