/*
 * Adapts product-lookup results to a purchase callback by queueing work through
 * BillingHelper.dispatchToMainOf. A success hands the list to a SuccessCallbackTask, which reports
 * only the first entry. An error hands the message to an ErrorNotifyTask.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import kotlin.jvm.internal.Intrinsics;
import ad.widget.show.PurchaseCallback;

import java.util.List;

public final class ProductDetailsCallback implements ProductLoadCallback {
    public final PurchaseCallback callback;

    public ProductDetailsCallback(PurchaseCallback purchaseCallback) {
        this.callback = purchaseCallback;
    }

    @Override
    public final void onSuccess(List list) {
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new SuccessCallbackTask(this.callback, list));
    }

    @Override
    public final void onError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new ErrorNotifyTask(error, this.callback));
    }
}
