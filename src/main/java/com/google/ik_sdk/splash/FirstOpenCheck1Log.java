/*
 * Singleton Function0 whose invoke returns "FirstOpenApp run check1"; callers log through the
 * shared INSTANCE.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FirstOpenCheck1Log extends Lambda implements Function0 {
    public static final FirstOpenCheck1Log INSTANCE = new FirstOpenCheck1Log();

    public FirstOpenCheck1Log() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "FirstOpenApp run check1";
    }
}
