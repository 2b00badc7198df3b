package com.google.ik_sdk.billing;

import ad.widget.show.IKBillingListener;
import ad.widget.show.LambdaBase;
import ad.widget.show.UnitValue;

import kotlin.jvm.functions.Function0;

/**
 * Forwards a success for a product id; a null listener makes this a no-op.
 */
public final class BillingSuccessTask extends LambdaBase implements Function0 {
    public final IKBillingListener callback;
    public final String productId;

    public BillingSuccessTask(IKBillingListener callback, String productId) {
        super(0);
        this.callback = callback;
        this.productId = productId;
    }


    @Override
    public final Object invoke() {
        IKBillingListener callback = this.callback;
        if (callback != null) {
            callback.onBillingSuccess(this.productId);
        }
        return UnitValue.INSTANCE;
    }
}
