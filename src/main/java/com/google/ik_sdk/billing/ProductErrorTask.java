/*
 * Deferred action, queued by BillingCallbacks.onError, that forwards the error text to the
 * PurchaseCallback; a null callback makes it a no-op.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;
import ad.widget.show.PurchaseCallback;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ProductErrorTask extends Lambda implements Function0 {
    public final PurchaseCallback callback;
    public final String error;

    /**
     * The message comes first in the constructor and the callback second.
     */
    public ProductErrorTask(String error, PurchaseCallback callback) {
        super(0);
        this.callback = callback;
        this.error = error;
    }


    @Override
    public final Object invoke() {
        PurchaseCallback callback = this.callback;
        if (callback != null) {
            callback.onError(this.error);
        }
        return Unit.INSTANCE;
    }
}
