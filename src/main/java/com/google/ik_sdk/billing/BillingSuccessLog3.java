/*
 * Builds a log text only when invoked, putting a leading space before "onBillingSuccess_
 * productId=" and then the product id.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BillingSuccessLog3 extends Lambda implements Function0 {
    public final String productId;

    public BillingSuccessLog3(String productId) {
        super(0);
        this.productId = productId;
    }

    @Override
    public final String invoke() {
        return " onBillingSuccess_ productId=" + productId;
    }
}
