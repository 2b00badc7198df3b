package com.google.ik_sdk.billing;

import ad.widget.show.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * Lazily supplied "start run" log message.
 */
public final class LogStartRun extends LambdaBase implements Function0 {

    public static final LogStartRun INSTANCE = new LogStartRun();

    public LogStartRun() {
        super(0);
    }


    @Override
    public final Object invoke() {
        return "start run";
    }
}
