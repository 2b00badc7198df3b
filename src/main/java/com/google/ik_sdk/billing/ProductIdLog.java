/*
 * Supplies a deferred log message containing just the product id.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ProductIdLog extends Lambda implements Function0 {
    public final String productId;

    public ProductIdLog(String productId) {
        super(0);
        this.productId = productId;
    }

    @Override
    public final String invoke() {
        return "productId=" + this.productId;
    }
}
