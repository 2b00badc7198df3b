/*
 * Kotlin no-argument function tied to the error branch of the product flow; it takes a
 * BillingResultListener at construction and exposes a mutable callback field.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingResultListener;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ProductFlowErrorTask extends Lambda implements Function0 {
    public BillingResultListener callback;

    public ProductFlowErrorTask(BillingResultListener listener) {
        super(0);
    }

    @Override
    public final Object invoke() {
        throw null;
    }
}
