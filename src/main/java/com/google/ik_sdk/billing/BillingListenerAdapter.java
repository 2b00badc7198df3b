/*
 * Adapts BillingListener events to a PurchaseListener. Each event is wrapped in a task and handed
 * to BillingHelper.dispatchToMainOf instead of calling the listener directly. The callback may be
 * null; the tasks check for that when they run.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import ad.widget.show.PurchaseListener;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.BillingListener;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import org.jetbrains.annotations.NotNull;

public final class BillingListenerAdapter implements BillingListener {

    public final PurchaseListener callback;

    public BillingListenerAdapter(PurchaseListener callback) {
        this.callback = callback;
    }


    @Override
    public final void onBillingError(@NotNull String productId,
            @NotNull IKSdkBillingErrorCode error) {
        // A null product id or error code fails here with an exception, before any task is queued.
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(error, "error");
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE,
                new BillingErrorTask(callback, productId, error));
    }


    @Override
    public final void onBillingSuccess(@NotNull String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingHelper.dispatchToMainOf(BillingHelper.INSTANCE,
                new BillingSuccessTask(callback, productId));
    }
}
