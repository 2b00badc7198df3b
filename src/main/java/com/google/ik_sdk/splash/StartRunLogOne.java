/*
 * Singleton Function0 whose invoke returns "start run" with no screen name; callers reuse the
 * shared INSTANCE.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartRunLogOne extends Lambda implements Function0 {
    public static final StartRunLogOne INSTANCE = new StartRunLogOne();

    public StartRunLogOne() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start run";
    }
}
