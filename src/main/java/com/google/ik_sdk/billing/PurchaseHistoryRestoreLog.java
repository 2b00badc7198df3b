/*
 * Function0 task that PurchaseListenerStub dispatches for the purchase-history-restored event. Its
 * constructor accepts a PurchaseListener but stores nothing.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.PurchaseListener;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PurchaseHistoryRestoreLog extends Lambda implements Function0 {
    public PurchaseListener manager;

    public PurchaseHistoryRestoreLog(PurchaseListener billingCallbackHost) {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
