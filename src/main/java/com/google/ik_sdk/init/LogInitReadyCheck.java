package com.google.ik_sdk.init;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message for a ready check; the text is the same as LogInitReady.
 */
public final class LogInitReadyCheck extends LambdaFunction0 implements Function0 {
    public static final LogInitReadyCheck INSTANCE = new LogInitReadyCheck();

    public LogInitReadyCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "has Init";
    }
}
