/*
 * Stateless singleton log message for the point where a billing failure is sent. The single shared
 * INSTANCE serves every caller.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BillingFailSendLog extends Lambda implements Function0 {
    public static final BillingFailSendLog INSTANCE = new BillingFailSendLog();

    public BillingFailSendLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onBillingFail send";
    }
}
