package com.google.ik_sdk.billing;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log text for a product already being owned.
 */
public final class AlreadyPurchasedLog2 extends LambdaFunction0 implements Function0 {
    public static final AlreadyPurchasedLog2 INSTANCE = new AlreadyPurchasedLog2();

    public AlreadyPurchasedLog2() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return " onProductAlreadyPurchased";
    }
}
