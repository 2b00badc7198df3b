/*
 * Task that tells a PurchaseListener a product purchase succeeded. PurchaseListenerImpl dispatches
 * it through BillingHelper.dispatchToMainOf after logging.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;
import ad.widget.show.PurchaseListener;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BillingSuccessNotifier2 extends Lambda implements Function0 {
    public final PurchaseListener listener;
    public final String productId;

    public BillingSuccessNotifier2(PurchaseListener purchaseListener, String str) {
        super(0);
        this.listener = purchaseListener;
        this.productId = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PurchaseListener purchaseListener = this.listener;
        // With a null listener the task does nothing, but it still returns Unit.
        if (purchaseListener != null) {
            purchaseListener.onBillingSuccess(this.productId);
        }
        return Unit.INSTANCE;
    }
}
