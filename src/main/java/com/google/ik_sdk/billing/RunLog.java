package com.google.ik_sdk.billing;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared log text marking the start of a run.
 */
public final class RunLog extends LambdaFunction0 implements Function0 {
    public static final RunLog INSTANCE = new RunLog();

    public RunLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start run";
    }
}
