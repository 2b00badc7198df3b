/*
 * Builds a log text only when invoked. It reports that the product is not purchased, with the
 * repeat-purchase flag, e.g. "productId=p1, BuyMultipleTime=true isPurchased false".
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PurchasedCheckLog extends Lambda implements Function0 {
    public final String productId;
    public final boolean buyMultipleTime;

    public PurchasedCheckLog(String productId, boolean buyMultipleTime) {
        super(0);
        this.productId = productId;
        this.buyMultipleTime = buyMultipleTime;
    }

    @Override
    public final String invoke() {
        return "productId=" + productId + ", BuyMultipleTime=" + buyMultipleTime + " isPurchased false";
    }
}
