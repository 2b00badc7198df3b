/*
 * Supplies a deferred log message recording that handling a purchase succeeded for the given
 * product id.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BillingSuccessLog extends Lambda implements Function0 {
    public final String productId;

    public BillingSuccessLog(String productId) {
        super(0);
        this.productId = productId;
    }

    @Override
    public final String invoke() {
        return "handlePurchase onBillingSuccess_ productId=" + this.productId;
    }
}
