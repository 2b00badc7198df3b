package com.google.ik_sdk.billing;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared singleton supplying the "onBillingFail" log text.
 */
public final class OnBillingFailLog extends LambdaFunction0 implements Function0 {
    public static final OnBillingFailLog INSTANCE = new OnBillingFailLog();

    public OnBillingFailLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onBillingFail";
    }
}
