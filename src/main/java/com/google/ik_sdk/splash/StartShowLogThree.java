/*
 * Singleton Function0 whose invoke returns "start show", the same text as StartShowLogOne and Two.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartShowLogThree extends Lambda implements Function0 {
    public static final StartShowLogThree INSTANCE = new StartShowLogThree();

    public StartShowLogThree() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start show";
    }
}
