/*
 * Singleton Function0 yielding the constant "start run"; one shared INSTANCE serves every log
 * call.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartRunLogTwo extends Lambda implements Function0 {
    public static final StartRunLogTwo INSTANCE = new StartRunLogTwo();

    public StartRunLogTwo() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start run";
    }
}
