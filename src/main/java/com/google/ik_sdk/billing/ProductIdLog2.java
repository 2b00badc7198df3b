/*
 * Builds the debug line "productId=<id>" lazily. A null id prints as "productId=null".
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ProductIdLog2 extends Lambda implements Function0 {
    public final String productId;

    public ProductIdLog2(String str) {
        super(0);
        this.productId = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "productId=" + this.productId;
    }
}
