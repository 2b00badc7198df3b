/*
 * Runs once an earlier billing step ends, and launches the purchase flow for one product through
 * BillingHelper. Both outcomes launch the same flow with the same activity, product id and
 * listener. They differ only in the debug entry logged under the tag "purchase": the failure entry
 * also carries the error code. buyMultipleTime is used only as log detail here.
 */
package com.google.ik_sdk.billing;

import android.app.Activity;

import ad.widget.show.BillingHelper;
import kotlin.jvm.internal.Intrinsics;
import ad.widget.show.PurchaseListener;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class BillingPurchaseCallback implements BillingErrorCallback2 {
    public final Activity activity;
    public final String productId;
    public final PurchaseListener listener;
    public final boolean buyMultipleTime;

    public BillingPurchaseCallback(Activity activity, String productId, PurchaseListener listener, boolean buyMultipleTime) {
        this.activity = activity;
        this.productId = productId;
        this.listener = listener;
        this.buyMultipleTime = buyMultipleTime;
    }

    @Override
    public final void onCompleted() {
        BillingHelper instance = BillingHelper.INSTANCE;
        instance.launchPurchaseFlow(activity, productId, listener);
        // Logged only after launchPurchaseFlow returns, so an exception thrown by the launch skips
        // this entry.
        instance.showLogD("purchase", new PurchasesSuccessLog(productId, buyMultipleTime));
    }

    @Override
    public final void onFailure(IKSdkBillingErrorCode error) {
        // A null error code throws here, before the purchase flow is launched.
        Intrinsics.checkNotNullParameter(error, "error");
        BillingHelper instance = BillingHelper.INSTANCE;
        instance.launchPurchaseFlow(activity, productId, listener);
        instance.showLogD("purchase", new PurchasesErrorLog(productId, buyMultipleTime, error));
    }
}
