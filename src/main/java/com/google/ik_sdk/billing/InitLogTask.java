package com.google.ik_sdk.billing;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared instance holding the log text for the start of billing init.
 */
public final class InitLogTask extends LambdaFunction0 implements Function0 {
    public static final InitLogTask instance = new InitLogTask();

    public InitLogTask() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start initBillingProcess";
    }
}
