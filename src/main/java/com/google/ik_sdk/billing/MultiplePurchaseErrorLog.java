/*
 * Builds a log text only when invoked, for a failed repeat purchase. For product "p1" and code C
 * it gives "productId=p1, purchaseMultipleTime onPurchasesError C".
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class MultiplePurchaseErrorLog extends Lambda implements Function0 {
    public final String productId;
    public final IKSdkBillingErrorCode code;

    public MultiplePurchaseErrorLog(String productId, IKSdkBillingErrorCode code) {
        super(0);
        this.productId = productId;
        this.code = code;
    }

    @Override
    public final String invoke() {
        return "productId=" + productId + ", purchaseMultipleTime onPurchasesError " + code;
    }
}
