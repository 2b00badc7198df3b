package com.google.ik_sdk.billing;

import ad.widget.show.IKBillingListener;
import ad.widget.show.LambdaBase;
import ad.widget.show.UnitValue;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

/**
 * Wraps the error code in an IKBillingError for the public listener; skipped when the listener is
 * null.
 */
public final class BillingErrorTask extends LambdaBase implements Function0 {
    public final IKBillingListener callback;
    public final String productId;
    public final IKSdkBillingErrorCode errorCode;

    public BillingErrorTask(IKBillingListener callback, String productId,
            IKSdkBillingErrorCode errorCode) {
        super(0);
        this.callback = callback;
        this.productId = productId;
        this.errorCode = errorCode;
    }


    @Override
    public final Object invoke() {
        IKBillingListener callback = this.callback;
        if (callback != null) {
            callback.onBillingError(this.productId, new IKBillingError(this.errorCode));
        }
        return UnitValue.INSTANCE;
    }
}
