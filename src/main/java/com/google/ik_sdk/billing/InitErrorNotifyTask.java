/*
 * Deferred error notification: when invoked it passes the stored message to the purchase callback,
 * does nothing if the callback is null, and returns Unit as a Kotlin no-argument function.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;
import ad.widget.show.PurchaseCallback;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class InitErrorNotifyTask extends Lambda implements Function0 {
    public final PurchaseCallback callback;
    public final String message;

    /**
     * The arguments arrive message first and callback second, the reverse of the field order.
     */
    public InitErrorNotifyTask(String str, PurchaseCallback purchaseCallback) {
        super(0);
        this.callback = purchaseCallback;
        this.message = str;
    }

    @Override
    public final Object invoke() {
        PurchaseCallback purchaseCallback = this.callback;
        if (purchaseCallback != null) {
            purchaseCallback.onError(this.message);
        }
        return Unit.INSTANCE;
    }
}
