package com.google.ik_sdk.billing;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a log line in the form "productId=<id>".
 */
public final class ProductIdLog extends LambdaFunction0 implements Function0 {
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
