package com.google.ik_sdk.ads4;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Fixed log message supplier, shared as one stateless instance.
 */
public final class FirstAdLogTwo extends LambdaFunction0 implements Function0 {
    public static final FirstAdLogTwo INSTANCE = new FirstAdLogTwo();

    public FirstAdLogTwo() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onHandleFirstAd running2";
    }
}
