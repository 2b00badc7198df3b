package com.google.ik_sdk.billing;

import ad.widget.show.CollectionUtils;
import ad.widget.show.LambdaFunction0;
import ad.widget.show.PurchaseCallback;
import ad.widget.show.Unit;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Delivers the first loaded product details to the callback. A null or empty list is delivered as
 * null, and a null callback makes this a no-op.
 */
public final class SuccessCallbackTask extends LambdaFunction0 implements Function0 {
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
            purchaseCallback.onSuccess(list != null ? (SdkProductDetails) CollectionUtils.firstOrNull(list) : null);
        }
        return Unit.INSTANCE;
    }
}
