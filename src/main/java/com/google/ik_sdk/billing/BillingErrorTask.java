/*
 * Deferred action that turns an IKSdkBillingErrorCode into an IKBillingError and delivers it to
 * the listener it was given: a PurchaseListener together with the product id, or a
 * BillingResultListener without an id.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingResultListener;
import ad.widget.show.PurchaseListener;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class BillingErrorTask extends Lambda implements Function0 {
    public final PurchaseListener callback;
    public final String productId;
    public final IKSdkBillingErrorCode errorCode;
    /**
     * Unlike the other fields, this one is not final, and the first constructor leaves it null.
     */
    public BillingResultListener resultListener;

    public BillingErrorTask(PurchaseListener callback, String productId,
            IKSdkBillingErrorCode errorCode) {
        super(0);
        this.callback = callback;
        this.productId = productId;
        this.errorCode = errorCode;
    }


    /**
     * A task for a listener of the billing step's result; no product is named.
     */
    public BillingErrorTask(BillingResultListener listener, IKSdkBillingErrorCode iKSdkBillingErrorCode) {
        super(0);
        this.callback = null;
        this.productId = null;
        this.errorCode = iKSdkBillingErrorCode;
        this.resultListener = listener;
    }

    @Override
    public final Object invoke() {
        PurchaseListener callback = this.callback;
        // Each listener is null-checked, so one invoke serves both constructors; the listener a
        // constructor does not fill stays null and is skipped.
        if (callback != null) {
            callback.onBillingError(this.productId, new IKBillingError(this.errorCode));
        }
        BillingResultListener resultListener = this.resultListener;
        if (resultListener != null) {
            resultListener.onBillingError(new IKBillingError(this.errorCode));
        }
        return Unit.INSTANCE;
    }
}
