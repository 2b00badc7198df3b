/*
 * Supplies fixed debug text marking the start of a run, built only when invoked; the stateless
 * INSTANCE can be reused.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RunLog extends Lambda implements Function0 {
    public static final RunLog INSTANCE = new RunLog();

    public RunLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start run";
    }
}
