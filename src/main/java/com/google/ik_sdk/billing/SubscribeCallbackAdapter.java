/*
 * Turns BillingListener events for a subscription into calls on a PurchaseListener. Each event is
 * first logged under the tag "subscribe" and then dispatched through
 * BillingHelper.dispatchToMainOf as a notifier lambda. Errors go to SubscribeFailNotifier and
 * successes to BillingSuccessNotifier3.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import kotlin.jvm.internal.Intrinsics;
import ad.widget.show.PurchaseListener;

import com.google.ik_sdk.listener.BillingListener;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class SubscribeCallbackAdapter implements BillingListener {
    public final PurchaseListener listener;

    public SubscribeCallbackAdapter(PurchaseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onBillingError(String productId, IKSdkBillingErrorCode error) {
        // A null product id or error code throws here, before anything is logged or dispatched.
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(error, "error");
        BillingHelper instance = BillingHelper.INSTANCE;
        instance.showLogD("subscribe", new BillingFailLog3(error));
        BillingHelper.dispatchToMainOf(instance, new SubscribeFailNotifier(listener, productId, error));
    }

    @Override
    public final void onBillingSuccess(String productId) {
        // A null product id throws before logging, so the success notifier is never built with
        // null.
        Intrinsics.checkNotNullParameter(productId, "productId");
        BillingHelper instance = BillingHelper.INSTANCE;
        instance.showLogD("subscribe", new BillingSuccessLog3(productId));
        BillingHelper.dispatchToMainOf(instance, new BillingSuccessNotifier3(listener, productId));
    }
}
