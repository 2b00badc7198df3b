/*
 * Deferred action, queued by BillingCallbacks.onSuccess, that reports a product-load result to a
 * PurchaseCallback; the callback receives a single product rather than the list.
 */
package com.google.ik_sdk.billing;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import ad.widget.show.PurchaseCallback;
import kotlin.Unit;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ProductSuccessTask extends Lambda implements Function0 {
    public final PurchaseCallback callback;
    public final List products;

    public ProductSuccessTask(PurchaseCallback callback, List products) {
        super(0);
        this.callback = callback;
        this.products = products;
    }


    @Override
    public final Object invoke() {
        PurchaseCallback callback = this.callback;
        if (callback != null) {
            List products = this.products;
            // Only the first element is passed, cast to SdkProductDetails, and a null or empty
            // list gives null. For example, [a, b] passes a and [] passes null.
            callback.onSuccess(
                    products != null ? (SdkProductDetails) CollectionsKt.firstOrNull(products) : null);
        }
        return Unit.INSTANCE;
    }
}
