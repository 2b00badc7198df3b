/*
 * Supplies a fixed debug message for a product that is already purchased. It holds no state, so
 * the one shared INSTANCE serves every caller.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AlreadyPurchasedLog2 extends Lambda implements Function0 {
    public static final AlreadyPurchasedLog2 INSTANCE = new AlreadyPurchasedLog2();

    public AlreadyPurchasedLog2() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return " onProductAlreadyPurchased";
    }
}
