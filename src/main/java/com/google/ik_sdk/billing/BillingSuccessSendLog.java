/*
 * Supplies the fixed debug text that BillingDataSaveTrueCoroutine logs just before it notifies the
 * event listener that the data was saved.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BillingSuccessSendLog extends Lambda implements Function0 {
    public static final BillingSuccessSendLog INSTANCE = new BillingSuccessSendLog();

    public BillingSuccessSendLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "onBillingSuccess send";
    }
}
