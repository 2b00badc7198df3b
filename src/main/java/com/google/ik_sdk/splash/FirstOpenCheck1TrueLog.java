/*
 * Singleton Function0 returning "FirstOpenApp run check1 true"; the string is constant, so a
 * single shared INSTANCE serves every caller.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FirstOpenCheck1TrueLog extends Lambda implements Function0 {
    public static final FirstOpenCheck1TrueLog INSTANCE = new FirstOpenCheck1TrueLog();

    public FirstOpenCheck1TrueLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "FirstOpenApp run check1 true";
    }
}
