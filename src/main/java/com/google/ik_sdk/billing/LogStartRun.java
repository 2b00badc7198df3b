/*
 * Fixed log message marking the start of a run; a stateless lambda shared through its single
 * INSTANCE.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogStartRun extends Lambda implements Function0 {

    public static final LogStartRun INSTANCE = new LogStartRun();

    public LogStartRun() {
        super(0);
    }


    @Override
    public final Object invoke() {
        return "start run";
    }
}
