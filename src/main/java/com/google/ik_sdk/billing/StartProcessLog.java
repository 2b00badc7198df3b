package com.google.ik_sdk.billing;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Fixed log message supplier, shared through INSTANCE. It has no state.
 */
public final class StartProcessLog extends LambdaFunction0 implements Function0 {
    public static final StartProcessLog INSTANCE = new StartProcessLog();

    public StartProcessLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start process";
    }
}
