package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless log supplier that always returns "start".
 */
public final class StartLogMessage2 extends Lambda implements Function0 {
    public static final StartLogMessage2 INSTANCE = new StartLogMessage2();
    // The name the splash's fail and show handlers read.
    public static final StartLogMessage2 instance = INSTANCE;

    public StartLogMessage2() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "start";
    }
}
