/*
 * Folds both outcomes of a BillingErrorCallback2 into one purchase-failure path. Whether
 * onCompleted or onFailure fires, it calls BillingProcess.handlePurchaseFailure with the stored
 * product id and listener.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingProcess;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class PurchaseErrorHandler implements BillingErrorCallback2 {
    public final com.google.ik_sdk.listener.BillingListener listener;
    public final BillingProcess manager;
    public final String productId;

    public PurchaseErrorHandler(BillingProcess billingProcess, String str, com.google.ik_sdk.listener.BillingListener billingListener) {
        this.manager = billingProcess;
        this.productId = str;
        this.listener = billingListener;
    }

    @Override // com.google.ik_sdk.billing.BillingErrorCallback2
    public final void onCompleted() {
        BillingProcess.handlePurchaseFailure(this.manager, this.productId, this.listener);
    }

    @Override // com.google.ik_sdk.billing.BillingErrorCallback2
    public final void onFailure(IKSdkBillingErrorCode error) {
        // The error code is only checked for null and then ignored. A null error throws before
        // handlePurchaseFailure runs.
        Intrinsics.checkNotNullParameter(error, "error");
        BillingProcess.handlePurchaseFailure(this.manager, this.productId, this.listener);
    }
}
