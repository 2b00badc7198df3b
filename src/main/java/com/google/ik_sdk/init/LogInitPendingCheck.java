package com.google.ik_sdk.init;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message for a not-ready check; the text is the same as LogInitPending.
 */
public final class LogInitPendingCheck extends LambdaFunction0 implements Function0 {
    public static final LogInitPendingCheck INSTANCE = new LogInitPendingCheck();

    public LogInitPendingCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "not Init";
    }
}
