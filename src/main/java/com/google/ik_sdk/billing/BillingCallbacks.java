/*
 * Receives product-load results and hands each one to BillingHelper.dispatchToMainOf as a task
 * object, so the wrapped PurchaseCallback is not called directly from here.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import kotlin.jvm.internal.Intrinsics;
import ad.widget.show.PurchaseCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BillingCallbacks implements ProductLoadCallback {

    public final PurchaseCallback callback;

    @Override
    public final void onSuccess(List skus) {
        // The whole list is passed on, but ProductSuccessTask reports only its first entry.
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new ProductSuccessTask(callback, skus));
    }


    @Override
    public final void onError(@NotNull String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new ProductErrorTask(error, callback));
    }

    public BillingCallbacks(PurchaseCallback callback) {
        this.callback = callback;
    }
}
