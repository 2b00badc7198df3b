package com.google.ik_sdk.init;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazy debug log message for a successful initialization; a stateless singleton.
 */
public final class LogInitialized extends LambdaFunction0 implements Function0 {
    public static final LogInitialized INSTANCE = new LogInitialized();

    public LogInitialized() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start onInitialized";
    }
}
