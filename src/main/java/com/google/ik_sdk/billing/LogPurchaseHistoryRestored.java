/*
 * Fixed log message naming the purchase-history-restored event; it is stateless, so one shared
 * INSTANCE serves every log call that uses it.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogPurchaseHistoryRestored extends Lambda implements Function0 {

    public static final LogPurchaseHistoryRestored INSTANCE = new LogPurchaseHistoryRestored();

    public LogPurchaseHistoryRestored() {
        super(0);
    }


    @Override
    public final Object invoke() {
        return "onPurchaseHistoryRestored";
    }
}
