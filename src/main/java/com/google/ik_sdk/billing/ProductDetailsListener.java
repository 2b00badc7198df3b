/*
 * Bridges product-load results to a purchase callback. Both success and error are handed to
 * BillingHelper.dispatchToMainOf as notifier actions rather than calling the callback directly.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import ad.widget.show.PurchaseCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProductDetailsListener implements ProductLoadCallback {
    public final PurchaseCallback callback;

    @Override
    public final void onSuccess(List products) {
        // The whole list is passed along, but FirstProductDetailsNotifier reports only its first
        // entry, or null.
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new FirstProductDetailsNotifier(callback, products));
    }

    @Override
    public final void onError(String error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new ProductErrorNotifier(error, callback));
    }

    public ProductDetailsListener(PurchaseCallback callback) {
        this.callback = callback;
    }
}
