package com.google.ik_sdk.billing;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the log line for a product that was already purchased.
 */
public final class AlreadyPurchasedLog extends LambdaFunction0 implements Function0 {
    public final String productId;

    public AlreadyPurchasedLog(String productId) {
        super(0);
        this.productId = productId;
    }

    @Override
    public final String invoke() {
        return "productId=" + this.productId + " onProductAlreadyPurchased";
    }
}
