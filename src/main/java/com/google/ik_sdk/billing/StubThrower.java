/*
 * Deferred action created when billing has finished initializing.
 * BillingEventDispatcher.onBillingInitialized builds it.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;
import ad.widget.show.PurchaseListener;

import kotlin.jvm.functions.Function0;

public final class StubThrower extends Lambda implements Function0 {
    public PurchaseListener callback;

    public StubThrower(PurchaseListener callback) {
        super(0);
    }

    @Override
    public final Object invoke() {
        throw null;
    }
}
