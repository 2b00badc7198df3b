/*
 * Passes an error message to a PurchaseCallback's onError when run, and is a no-op when the
 * callback is null. ProductListCallback creates it with the load error text and dispatches it
 * through BillingHelper.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;
import ad.widget.show.PurchaseCallback;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ProductErrorNotifier extends Lambda implements Function0 {
    public final PurchaseCallback callback;
    public final String message;

    public ProductErrorNotifier(String message, PurchaseCallback callback) {
        super(0);
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        PurchaseCallback callback = this.callback;
        if (callback != null) {
            callback.onError(this.message);
        }

        return Unit.INSTANCE;
    }
}
