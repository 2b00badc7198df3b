package com.google.ik_sdk.billing;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared singleton supplying the checkIAPSuspend start log text.
 */
public final class CheckIapStartLog extends LambdaFunction0 implements Function0 {
    public static final CheckIapStartLog INSTANCE = new CheckIapStartLog();

    public CheckIapStartLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "checkIAPSuspend start run";
    }
}
