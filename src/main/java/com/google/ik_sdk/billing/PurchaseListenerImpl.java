/*
 * Bridges SDK billing results to an app-level PurchaseListener. Each callback first logs through
 * BillingHelper under the "purchase" tag, then dispatches a task through dispatchToMainOf that
 * calls the listener. Both callbacks reject a null product id, and the error callback also rejects
 * a null error code, before anything is logged.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import kotlin.jvm.internal.Intrinsics;
import ad.widget.show.PurchaseListener;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class PurchaseListenerImpl implements com.google.ik_sdk.listener.BillingListener {
    public final PurchaseListener listener;

    public PurchaseListenerImpl(PurchaseListener purchaseListener) {
        this.listener = purchaseListener;
    }

    @Override // com.google.ik_sdk.listener.BillingListener
    public final void onBillingError(String productId, IKSdkBillingErrorCode error) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(error, "error");
        BillingHelper billingHelper = BillingHelper.INSTANCE;
        // The log entry is built from the error, and the error travels with the product id to
        // BillingErrorNotifier.
        billingHelper.showLogD("purchase", new BillingFailLog(error));
        BillingHelper.dispatchToMainOf(billingHelper, new BillingErrorNotifier(this.listener, productId, error));
    }

    @Override // com.google.ik_sdk.listener.BillingListener
    public final void onBillingSuccess(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingHelper billingHelper = BillingHelper.INSTANCE;
        billingHelper.showLogD("purchase", new BillingSuccessLog(productId));
        // BillingSuccessNotifier2 skips a null listener, so with no listener this callback only
        // logs.
        BillingHelper.dispatchToMainOf(billingHelper, new BillingSuccessNotifier2(this.listener, productId));
    }
}
