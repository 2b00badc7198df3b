/*
 * Builds a lazy debug line for a purchase that failed because the billing context was invalid. It
 * joins the product id, the multiple-purchase flag and the BILLING_CONTEXT_NOT_VALID code.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class PurchaseErrorLog extends Lambda implements Function0 {
    public final boolean buyMultipleTime;
    public final String productId;

    public PurchaseErrorLog(String str, boolean z) {
        super(0);
        this.productId = str;
        this.buyMultipleTime = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // For example, id "a" with false gives "productId=a, BuyMultipleTime=false onBillingFail_
        // " followed by the code's string form.
        return "productId=" + this.productId + ", BuyMultipleTime=" + this.buyMultipleTime + " onBillingFail_ "
                + IKSdkBillingErrorCode.BILLING_CONTEXT_NOT_VALID;
    }
}
