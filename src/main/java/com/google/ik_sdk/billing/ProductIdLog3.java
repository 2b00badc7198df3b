package com.google.ik_sdk.billing;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Log message supplier showing only the product id.
 */
public final class ProductIdLog3 extends LambdaFunction0 implements Function0 {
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
