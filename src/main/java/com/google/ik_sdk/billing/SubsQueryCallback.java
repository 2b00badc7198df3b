/*
 * Chains a subscription product query after an earlier billing step. On completion it queries
 * "subs" products in the manager's scope and reports to the subscription callback; on failure it
 * runs the same query but reports to the purchase callback. The subs query runs either way; only
 * the receiver of its result depends on the first step's outcome.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingProcess;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class SubsQueryCallback implements BillingErrorCallback2 {
    public final BillingErrorCallback2 failCallback;
    public final BillingProcess manager;
    public final BillingErrorCallback2 successCallback;

    public SubsQueryCallback(BillingProcess billingProcess, SubscriptionResultCallback subscriptionResultCallback, PurchaseResultCallback purchaseResultCallback) {
        this.manager = billingProcess;
        this.successCallback = subscriptionResultCallback;
        this.failCallback = purchaseResultCallback;
    }

    @Override // com.google.ik_sdk.billing.BillingErrorCallback2
    public final void onCompleted() {
        BillingProcess billingProcess = this.manager;
        // The scope comes from the manager at call time, not at construction time.
        BillingProcess.queryProducts(billingProcess, "subs", BillingProcess.getScope(billingProcess), this.successCallback);
    }

    @Override // com.google.ik_sdk.billing.BillingErrorCallback2
    public final void onFailure(IKSdkBillingErrorCode error) {
        // The error value is only checked for null; it is not passed on to the query.
        Intrinsics.checkNotNullParameter(error, "error");
        BillingProcess billingProcess = this.manager;
        BillingProcess.queryProducts(billingProcess, "subs", BillingProcess.getScope(billingProcess), this.failCallback);
    }
}
