package com.google.ik_sdk.ads3;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Deferred log message with fixed text; the shared INSTANCE is enough because it holds no state.
 */
public final class StartRunLog extends LambdaFunction0 implements Function0 {
    public static final StartRunLog INSTANCE = new StartRunLog();

    public StartRunLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start run";
    }
}
