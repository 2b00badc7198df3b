/*
 * Builds, only when invoked, the BILLING_CONTEXT_NOT_VALID failure log line with the product id
 * first; one instance per product id.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy log text naming the product.
 */
public final class PurchaseInvalidContextLog extends Lambda implements Function0 {
    public final String productId;

    public PurchaseInvalidContextLog(String productId) {
        super(0);
        this.productId = productId;
    }

    @Override
    public final String invoke() {
        return "productId=" + this.productId + " onBillingFail_ BILLING_CONTEXT_NOT_VALID";
    }
}
