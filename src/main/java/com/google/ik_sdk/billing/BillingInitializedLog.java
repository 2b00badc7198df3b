package com.google.ik_sdk.billing;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Fixed log message supplier for billing setup finishing, shared through INSTANCE.
 */
public final class BillingInitializedLog extends LambdaFunction0 implements Function0 {
    public static final BillingInitializedLog INSTANCE = new BillingInitializedLog();

    public BillingInitializedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onBillingInitialized";
    }
}
