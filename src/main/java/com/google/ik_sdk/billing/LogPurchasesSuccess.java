/*
 * Fixed log message for successful purchases; it has no state, so it is exposed as one shared
 * INSTANCE instead of being created for each call.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogPurchasesSuccess extends Lambda implements Function0 {

    public static final LogPurchasesSuccess INSTANCE = new LogPurchasesSuccess();

    public LogPurchasesSuccess() {
        super(0);
    }


    @Override
    public final Object invoke() {
        return "onPurchasesSuccess";
    }
}
