package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import ad.widget.show.Preconditions;
import ad.widget.show.PurchaseResultListener;

import com.google.ik_sdk.events.BillingEventListener;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

/**
 * Routes each billing event to the main thread through a matching notifier task.
 */
public final class BillingEventDispatcher implements BillingEventListener {
    public PurchaseResultListener callback;

    @Override
    public final void onBillingInitialized() {
        BillingHelper.runOnMainThread(BillingHelper.INSTANCE, new InitializedNotifier(null));
    }

    @Override
    public final void onProductPurchased(String productId, PurchaseInfo purchaseInfo) {
        Preconditions.checkParameterIsNotNull(productId, "productId");
        // A null purchaseInfo is passed through; the notifier checks it.
        BillingHelper.runOnMainThread(BillingHelper.INSTANCE, new PurchaseOrderIdLogger(null, productId, purchaseInfo));
    }

    @Override
    public final void onBillingFailed(IKSdkBillingErrorCode error, Throwable throwable) {
        Preconditions.checkParameterIsNotNull(error, "error");
        // The throwable is not forwarded; only the error code reaches the notifier.
        BillingHelper.runOnMainThread(BillingHelper.INSTANCE, new ErrorCodeNotifier(null, error));
    }

    @Override
    public final void onPurchaseHistoryRestored() {
        // Each event creates a new task, so nothing is shared between events.
        BillingHelper.runOnMainThread(BillingHelper.INSTANCE, new RestoreHistoryAction(null));
    }

    @Override
    public final void onBillingDataSave(boolean save) {
        BillingHelper.runOnMainThread(BillingHelper.INSTANCE, new DataSaveNotifier(null, save));
    }

    public BillingEventDispatcher(PurchaseResultListener callback) {
    }
}
