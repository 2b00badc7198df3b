/*
 * Singleton Function0 returning the constant "FirstOpenApp run check4 DISABLE_SHOW"; it holds no
 * state, so INSTANCE is shared.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FirstOpenCheck4Log extends Lambda implements Function0 {
    public static final FirstOpenCheck4Log INSTANCE = new FirstOpenCheck4Log();

    public FirstOpenCheck4Log() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "FirstOpenApp run check4 DISABLE_SHOW";
    }
}
