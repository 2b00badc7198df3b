package com.google.ik_sdk.billing;

import ad.widget.show.BillingCallbackHost;
import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Constructor ignores its argument, so manager stays null.
 */
public final class PurchaseHistoryRestoreLog extends LambdaFunction0 implements Function0 {
    public BillingCallbackHost manager;

    public PurchaseHistoryRestoreLog(BillingCallbackHost billingCallbackHost) {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
