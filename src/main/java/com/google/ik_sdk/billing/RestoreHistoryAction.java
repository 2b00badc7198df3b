/*
 * Deferred action created when purchase history has been restored. BillingEventDispatcher builds
 * it for onPurchaseHistoryRestored.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.PurchaseListener;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RestoreHistoryAction extends Lambda implements Function0 {
    public PurchaseListener callback;

    public RestoreHistoryAction(PurchaseListener callback) {
        super(0);
    }

    @Override
    public final Object invoke() {
        throw null;
    }
}
