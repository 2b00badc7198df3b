package com.google.ik_sdk.billing;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared log text written just before the purchase is sent to revenue tracking.
 */
public final class AdjustSuccessLog extends LambdaFunction0 implements Function0 {
    public static final AdjustSuccessLog INSTANCE = new AdjustSuccessLog();

    public AdjustSuccessLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "tracking adjust onSuccess";
    }
}
