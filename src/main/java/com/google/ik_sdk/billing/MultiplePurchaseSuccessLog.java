package com.google.ik_sdk.billing;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Log message supplier for a success in repeat purchase mode.
 */
public final class MultiplePurchaseSuccessLog extends LambdaFunction0 implements Function0 {
    public final String productId;

    public MultiplePurchaseSuccessLog(String productId) {
        super(0);
        this.productId = productId;
    }

    @Override
    public final String invoke() {
        return "productId=" + productId + ", purchaseMultipleTime onPurchasesSuccess";
    }
}
