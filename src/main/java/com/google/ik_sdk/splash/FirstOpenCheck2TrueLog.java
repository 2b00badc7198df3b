/*
 * Singleton Function0 returning "FirstOpenApp run check2 true"; no state is held, so the shared
 * INSTANCE can be reused freely.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FirstOpenCheck2TrueLog extends Lambda implements Function0 {
    public static final FirstOpenCheck2TrueLog INSTANCE = new FirstOpenCheck2TrueLog();

    public FirstOpenCheck2TrueLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "FirstOpenApp run check2 true";
    }
}
