/*
 * Builds a lazy debug line for a failed purchase request. It includes the product id, the
 * multiple-purchase flag and the error code.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class PurchasesErrorLog extends Lambda implements Function0 {
    public final boolean buyMultipleTime;
    public final IKSdkBillingErrorCode errorCode;
    public final String productId;

    public PurchasesErrorLog(String str, boolean z, IKSdkBillingErrorCode iKSdkBillingErrorCode) {
        super(0);
        this.productId = str;
        this.buyMultipleTime = z;
        this.errorCode = iKSdkBillingErrorCode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // For example, id "p" with true and code C gives "productId=p, BuyMultipleTime=true
        // onPurchasesError " followed by C's string form.
        return "productId=" + this.productId + ", BuyMultipleTime=" + this.buyMultipleTime + " onPurchasesError " + this.errorCode;
    }
}
