package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import ad.widget.show.IKBillingListener;
import ad.widget.show.NullChecks;

import com.google.ik_sdk.listener.BillingListener;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import org.jetbrains.annotations.NotNull;

/**
 * Adapts internal billing events to the public listener, always posting on the main thread.
 */
public final class BillingListenerAdapter implements BillingListener {

    public final IKBillingListener callback;

    public BillingListenerAdapter(IKBillingListener callback) {
        this.callback = callback;
    }


    @Override
    public final void onBillingError(@NotNull String productId,
            @NotNull IKSdkBillingErrorCode error) {
        NullChecks.checkNotNullParameter(productId, "productId");
        NullChecks.checkNotNullParameter(error, "error");
        BillingHelper.runOnMainThread(BillingHelper.INSTANCE,
                new BillingErrorTask(callback, productId, error));
    }


    @Override
    public final void onBillingSuccess(@NotNull String productId) {
        NullChecks.checkNotNullParameter(productId, "productId");
        BillingHelper.runOnMainThread(BillingHelper.INSTANCE,
                new BillingSuccessTask(callback, productId));
    }
}
