/*
 * Deferred action that gives a purchase callback only the first product details from a loaded
 * list. ProductDetailsListener.onSuccess creates it with the whole result list.
 */
package com.google.ik_sdk.billing;

import kotlin.collections.CollectionsKt;
import ad.widget.show.PurchaseCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class FirstProductDetailsNotifier extends Lambda implements Function0 {
    public final PurchaseCallback callback;
    public final java.util.List productDetailsList;

    public FirstProductDetailsNotifier(PurchaseCallback callback, List productDetailsList) {
        super(0);
        this.callback = callback;
        this.productDetailsList = productDetailsList;
    }

    @Override
    public final Object invoke() {
        PurchaseCallback callback = this.callback;
        if (callback != null) {
            List list = this.productDetailsList;
            // A null list and an empty list both yield null here, so the callback must cope with a
            // missing product. Any entries after the first are ignored.
            callback.onSuccess(list != null ? (SdkProductDetails) CollectionsKt.firstOrNull(list) : null);
        }
        return Unit.INSTANCE;
    }
}
