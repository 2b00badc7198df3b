/*
 * Zero-argument action that tells a PurchaseListener that a purchase succeeded, passing the stored
 * product id. A null listener turns it into a no-op. It returns Unit in both cases, as Function0
 * requires a return value. SubscribeCallbackAdapter builds it and hands it to
 * BillingHelper.dispatchToMainOf.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;
import ad.widget.show.PurchaseListener;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BillingSuccessNotifier3 extends Lambda implements Function0 {
    public final PurchaseListener listener;
    public final String productId;

    public BillingSuccessNotifier3(PurchaseListener listener, String productId) {
        super(0);
        this.listener = listener;
        this.productId = productId;
    }

    @Override
    public final Object invoke() {
        PurchaseListener listener = this.listener;
        if (listener != null) {
            listener.onBillingSuccess(this.productId);
        }

        return Unit.INSTANCE;
    }
}
