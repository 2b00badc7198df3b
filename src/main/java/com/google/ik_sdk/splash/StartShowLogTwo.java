/*
 * Stateless singleton yielding "start show"; callers log through its shared INSTANCE.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartShowLogTwo extends Lambda implements Function0 {
    public static final StartShowLogTwo INSTANCE = new StartShowLogTwo();

    public StartShowLogTwo() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start show";
    }
}
