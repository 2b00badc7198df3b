/*
 * Deferred action that tells a PurchaseListener which product was bought. BillingListenerAdapter
 * creates it, and it does nothing when the listener is null.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.PurchaseListener;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BillingSuccessTask extends Lambda implements Function0 {
    public final PurchaseListener callback;
    public final String productId;

    public BillingSuccessTask(PurchaseListener callback, String productId) {
        super(0);
        this.callback = callback;
        this.productId = productId;
    }


    @Override
    public final Object invoke() {
        PurchaseListener callback = this.callback;
        if (callback != null) {
            callback.onBillingSuccess(this.productId);
        }
        // Unit is returned because Function0 requires a value.
        return Unit.INSTANCE;
    }
}
