package com.google.ik_sdk.init;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message for the not-ready state; one shared instance, since it holds no state.
 */
public final class LogInitPending extends LambdaFunction0 implements Function0 {
    public static final LogInitPending INSTANCE = new LogInitPending();

    public LogInitPending() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "not Init";
    }
}
