package com.google.ik_sdk.billing;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the handlePurchase log line prefixed by the product id.
 */
public final class HandlePurchaseLog extends LambdaFunction0 implements Function0 {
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
