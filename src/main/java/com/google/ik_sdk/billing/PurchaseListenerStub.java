/*
 * Receives billing events (purchase, error, data save, initialization and history restore) and
 * turns each into a task passed to BillingHelper.dispatchToMainOf. Each task carries only the
 * event's data.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.PurchaseListener;
import ad.widget.show.BillingHelper;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class PurchaseListenerStub implements com.google.ik_sdk.listener.BillingEventListener {
    public PurchaseListener manager;

    public PurchaseListenerStub(PurchaseListener billingCallbackHost) {
    }

    @Override // com.google.ik_sdk.listener.BillingEventListener
    public final void onProductPurchased(String productId, PurchaseInfo purchase) {
        // Only productId is checked for null. purchase may be null and is passed through as it is.
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new PurchaseTokenLogger(null, productId, purchase));
    }

    @Override // com.google.ik_sdk.listener.BillingEventListener
    public final void onBillingError(IKSdkBillingErrorCode error, Throwable th) {
        // The Throwable argument is not forwarded; only the error code reaches the task.
        Intrinsics.checkNotNullParameter(error, "error");
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new BillingErrorThrower(null, error));
    }

    @Override // com.google.ik_sdk.listener.BillingEventListener
    public final void onBillingDataSave(boolean z) {
        // The saved flag is passed unchanged to BooleanSaveAction.
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new BooleanSaveAction(null, z));
    }

    @Override // com.google.ik_sdk.listener.BillingEventListener
    public final void onBillingInitialized() {
        // Initialization carries no data, so the task gets no event values.
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new StubThrower(null));
    }

    @Override // com.google.ik_sdk.listener.BillingEventListener
    public final void onPurchaseHistoryRestored() {
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new PurchaseHistoryRestoreLog(null));
    }
}
