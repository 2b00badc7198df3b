/*
 * Zero-argument lambda returning a constant "start run" log text, shared through one static
 * instance.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartRun extends Lambda implements Function0 {
    public static final StartRun instance = new StartRun();

    public StartRun() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start run";
    }
}
