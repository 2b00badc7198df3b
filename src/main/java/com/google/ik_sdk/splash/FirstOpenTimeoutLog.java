/*
 * Singleton Function0 returning "FirstOpenApp time out"; SplashShowTask passes this INSTANCE to
 * AdLoader2.log on its timeout path.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FirstOpenTimeoutLog extends Lambda implements Function0 {
    public static final FirstOpenTimeoutLog INSTANCE = new FirstOpenTimeoutLog();

    public FirstOpenTimeoutLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "FirstOpenApp time out";
    }
}
