/*
 * Turns a product-list load result into a call on a PurchaseCallback. Success wraps the list in a
 * ProductDetailsNotifier and errors wrap the message in a ProductErrorNotifier. Each is handed to
 * BillingHelper.dispatchToMainOf instead of calling the callback directly.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import kotlin.jvm.internal.Intrinsics;
import ad.widget.show.PurchaseCallback;

import java.util.List;

public final class ProductListCallback implements ProductLoadCallback {
    public final PurchaseCallback callback;

    public ProductListCallback(PurchaseCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(List list) {
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new ProductDetailsNotifier(callback, list));
    }

    @Override
    public final void onError(String error) {
        // Null error text throws here, before any dispatch. onSuccess has no such check, so a null
        // list reaches ProductDetailsNotifier, which turns it into a null result.
        Intrinsics.checkNotNullParameter(error, "error");
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new ProductErrorNotifier(error, callback));
    }
}
