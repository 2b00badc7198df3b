/*
 * Supplies a deferred log message saying billing failed for a product because the billing context
 * was not valid. The message ends with the error code's string form.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class BillingContextFailLog extends Lambda implements Function0 {
    public final String productId;

    public BillingContextFailLog(String productId) {
        super(0);
        this.productId = productId;
    }

    @Override
    public final String invoke() {
        return "productId=" + this.productId + " onBillingFail_ " + IKSdkBillingErrorCode.BILLING_CONTEXT_NOT_VALID;
    }
}
