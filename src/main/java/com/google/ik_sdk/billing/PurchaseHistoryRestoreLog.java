package com.google.ik_sdk.billing;

import ad.widget.show.BillingCallbackHost;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Constructor ignores its argument, so manager stays null.
 */
public final class PurchaseHistoryRestoreLog extends Lambda implements Function0 {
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
