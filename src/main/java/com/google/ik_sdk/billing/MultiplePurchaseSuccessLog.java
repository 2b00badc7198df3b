/*
 * Builds a log text only when invoked. It reports a successful repeat purchase for the stored
 * product id, as "productId=<id>, purchaseMultipleTime onPurchasesSuccess".
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MultiplePurchaseSuccessLog extends Lambda implements Function0 {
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
