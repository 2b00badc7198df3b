/*
 * Zero-argument function object, used through its single INSTANCE, that returns the same constant
 * log message every time it is invoked.
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FirstAdLogOne extends Lambda implements Function0 {
    public static final FirstAdLogOne INSTANCE = new FirstAdLogOne();

    public FirstAdLogOne() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onHandleFirstAd running1";
    }
}
