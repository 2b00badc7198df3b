/*
 * Supplies a deferred log message naming the product whose purchase is being handled.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class HandlePurchaseLog extends Lambda implements Function0 {
    public final String productId;

    public HandlePurchaseLog(String productId) {
        super(0);
        this.productId = productId;
    }

    @Override
    public final String invoke() {
        return "productId=" + this.productId + " handlePurchase";
    }
}
