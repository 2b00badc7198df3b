/*
 * Kotlin no-argument function for the product flow. It keeps the constructor's boolean in the
 * final shouldRetry field, alongside a mutable BillingResultListener field.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingResultListener;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ProductFlowTask extends Lambda implements Function0 {
    public final boolean shouldRetry;
    public BillingResultListener callback;

    public ProductFlowTask(BillingResultListener listener, boolean z) {
        super(0);
        this.shouldRetry = z;
    }

    @Override
    public final Object invoke() {
        throw null;
    }
}
