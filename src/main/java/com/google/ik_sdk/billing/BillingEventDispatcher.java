/*
 * Turns each billing-service event into a small action object and passes it to
 * BillingHelper.dispatchToMainOf. All five event methods follow this pattern. The event data an
 * action needs, such as the product id, purchase info, error code or save flag, is captured in its
 * constructor at the moment the event arrives.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import kotlin.jvm.internal.Intrinsics;
import ad.widget.show.PurchaseListener;

import com.google.ik_sdk.listener.BillingEventListener;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class BillingEventDispatcher implements BillingEventListener {
    public PurchaseListener callback;

    @Override
    public final void onBillingInitialized() {
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new StubThrower(null));
    }

    @Override
    public final void onProductPurchased(String productId, PurchaseInfo purchaseInfo) {
        // productId must be non-null, and the Kotlin intrinsic throws before anything is
        // dispatched if it is null. purchaseInfo is not checked, and the action it is given
        // tolerates null.
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new PurchaseOrderIdLogger(null, productId, purchaseInfo));
    }

    @Override
    public final void onBillingError(IKSdkBillingErrorCode error, Throwable throwable) {
        // error must be non-null. The throwable is not passed on, so only the error code reaches
        // the dispatched action.
        Intrinsics.checkParameterIsNotNull(error, "error");
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new BillingErrorThrower(null, error));
    }

    @Override
    public final void onPurchaseHistoryRestored() {
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new RestoreHistoryAction(null));
    }

    @Override
    public final void onBillingDataSave(boolean save) {
        // The save flag is copied into the action by value, so later events cannot change what
        // this dispatch carries.
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE, new BooleanSaveAction(null, save));
    }

    public BillingEventDispatcher(PurchaseListener callback) {
    }
}
