/*
 * Singleton Function0 returning the fixed text "start run"; it matches StartRunLogOne through
 * Three, and is shared via INSTANCE.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartRunLogFour extends Lambda implements Function0 {
    public static final StartRunLogFour INSTANCE = new StartRunLogFour();

    public StartRunLogFour() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start run";
    }
}
