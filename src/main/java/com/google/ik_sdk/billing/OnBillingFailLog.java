/*
 * Stateless singleton log message marking a billing failure. It is shared through INSTANCE.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OnBillingFailLog extends Lambda implements Function0 {
    public static final OnBillingFailLog INSTANCE = new OnBillingFailLog();

    public OnBillingFailLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onBillingFail";
    }
}
