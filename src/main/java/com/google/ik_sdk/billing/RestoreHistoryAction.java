package com.google.ik_sdk.billing;

import ad.widget.show.PurchaseResultListener;
import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument task created for a restored purchase history.
 */
public final class RestoreHistoryAction extends LambdaFunction0 implements Function0 {
    public PurchaseResultListener callback;

    public RestoreHistoryAction(PurchaseResultListener callback) {
        super(0);
    }

    @Override
    public final Object invoke() {
        throw null;
    }
}
