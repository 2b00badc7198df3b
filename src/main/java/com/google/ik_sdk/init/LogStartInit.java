package com.google.ik_sdk.init;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message marking the start of initialization; a stateless singleton.
 */
public final class LogStartInit extends LambdaFunction0 implements Function0 {
    public static final LogStartInit INSTANCE = new LogStartInit();

    public LogStartInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start init";
    }
}
