/*
 * Deferred action that reports a billing error for one product to a purchase listener. It wraps
 * the stored error code in the public error object before handing it over.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.PurchaseListener;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class BillingErrorNotifier extends Lambda implements Function0 {
    public final PurchaseListener callback;
    public final String productId;
    public final IKSdkBillingErrorCode errorCode;

    public BillingErrorNotifier(PurchaseListener callback, String productId, IKSdkBillingErrorCode errorCode) {
        super(0);
        this.callback = callback;
        this.productId = productId;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        PurchaseListener it = this.callback;
        // With a null listener this does nothing. Unit is still returned so the lambda fulfils its
        // Function0 contract.
        if (it != null) {
            it.onBillingError(this.productId, new IKBillingError(this.errorCode));
        }
        return Unit.INSTANCE;
    }
}
