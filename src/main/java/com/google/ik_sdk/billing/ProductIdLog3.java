/*
 * Builds a log text only when invoked, made of "productId=" followed by the stored product id.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ProductIdLog3 extends Lambda implements Function0 {
    public final String productId;

    public ProductIdLog3(String productId) {
        super(0);
        this.productId = productId;
    }

    @Override
    public final String invoke() {
        return "productId=" + productId;
    }
}
