/*
 * Singleton Function0 whose invoke returns the constant "FirstOpenApp run check2"; it is shared
 * through INSTANCE.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FirstOpenCheck2Log extends Lambda implements Function0 {
    public static final FirstOpenCheck2Log INSTANCE = new FirstOpenCheck2Log();

    public FirstOpenCheck2Log() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "FirstOpenApp run check2";
    }
}
