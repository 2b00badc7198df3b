/*
 * Delivers the first entry of a product-details list to a PurchaseCallback as its success value,
 * and does nothing when the callback is null. ProductListCallback builds it from a loaded list and
 * runs it through BillingHelper.dispatchToMainOf.
 */
package com.google.ik_sdk.billing;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import ad.widget.show.PurchaseCallback;
import kotlin.Unit;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ProductDetailsNotifier extends Lambda implements Function0 {
    public final PurchaseCallback callback;
    public final List productDetailsList;

    public ProductDetailsNotifier(PurchaseCallback callback, List productDetailsList) {
        super(0);
        this.callback = callback;
        this.productDetailsList = productDetailsList;
    }

    @Override
    public final Object invoke() {
        PurchaseCallback callback = this.callback;
        if (callback != null) {
            // firstOrNull returns null for an empty list, so the callback also gets null in that
            // case. Entries after the first are never passed on, and a first element of another
            // type fails the cast with ClassCastException.
            List productDetailsList = this.productDetailsList;
            // A null list gives the callback null. What an empty list gives depends on
            // CollectionsKt.firstElement.
            callback.onSuccess(productDetailsList != null ? (SdkProductDetails) CollectionsKt.firstOrNull(productDetailsList) : null);
        }

        return Unit.INSTANCE;
    }
}
