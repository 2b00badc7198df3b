/*
 * Deferred success notification for a product lookup. When invoked, it reports only the first
 * entry of the stored list to the purchase callback. A null callback means nothing happens. A null
 * list and an empty list both yield onSuccess(null), so the receiver cannot tell them apart.
 */
package com.google.ik_sdk.billing;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import ad.widget.show.PurchaseCallback;
import kotlin.Unit;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SuccessCallbackTask extends Lambda implements Function0 {
    public final PurchaseCallback callback;
    public final List<SdkProductDetails> productDetailsList;

    public SuccessCallbackTask(PurchaseCallback purchaseCallback, List<SdkProductDetails> list) {
        super(0);
        this.callback = purchaseCallback;
        this.productDetailsList = list;
    }

    @Override
    public final Object invoke() {
        PurchaseCallback purchaseCallback = this.callback;
        if (purchaseCallback != null) {
            List<SdkProductDetails> list = this.productDetailsList;
            purchaseCallback.onSuccess(list != null ? (SdkProductDetails) CollectionsKt.firstOrNull(list) : null);
        }
        return Unit.INSTANCE;
    }
}
