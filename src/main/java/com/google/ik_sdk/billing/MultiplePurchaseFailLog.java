/*
 * Builds a log text only when invoked, for a failed repeat purchase. It takes no code of its own
 * and always appends BILLING_CONTEXT_NOT_VALID after the product id.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class MultiplePurchaseFailLog extends Lambda implements Function0 {
    public final String productId;

    public MultiplePurchaseFailLog(String productId) {
        super(0);
        this.productId = productId;
    }

    @Override
    public final String invoke() {
        return "productId=" + productId + ", purchaseMultipleTime onBillingFail_ " + IKSdkBillingErrorCode.BILLING_CONTEXT_NOT_VALID;
    }
}
