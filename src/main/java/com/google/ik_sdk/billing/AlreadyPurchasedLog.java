/*
 * Builds a log message about a product that is already purchased. The string is put together only
 * when invoke is called, not at construction.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AlreadyPurchasedLog extends Lambda implements Function0 {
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
