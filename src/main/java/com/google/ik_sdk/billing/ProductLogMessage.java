/*
 * Builds a lazy debug line with a product id and its multiple-purchase flag. For example, id
 * "gold" with true gives "productId=gold, BuyMultipleTime=true".
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ProductLogMessage extends Lambda implements Function0 {
    public final boolean buyMultipleTime;
    public final String productId;

    public ProductLogMessage(String str, boolean z) {
        super(0);
        this.productId = str;
        this.buyMultipleTime = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "productId=" + this.productId + ", BuyMultipleTime=" + this.buyMultipleTime;
    }
}
