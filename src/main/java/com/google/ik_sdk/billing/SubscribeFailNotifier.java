/*
 * Reports a subscription failure to a PurchaseListener, wrapping the SDK error code in an
 * IKBillingError that is passed along with the product id. A null listener makes it a no-op, and
 * it returns Unit in both cases.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;
import ad.widget.show.PurchaseListener;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.jvm.functions.Function0;

public final class SubscribeFailNotifier extends Lambda implements Function0 {
    public final PurchaseListener listener;
    public final String productId;
    public final IKSdkBillingErrorCode code;

    public SubscribeFailNotifier(PurchaseListener listener, String productId, IKSdkBillingErrorCode code) {
        super(0);
        this.listener = listener;
        this.productId = productId;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        PurchaseListener listener = this.listener;
        if (listener != null) {
            // A new IKBillingError is built on each run, so every listener call gets its own
            // wrapper.
            listener.onBillingError(this.productId, new IKBillingError(this.code));
        }

        return Unit.INSTANCE;
    }
}
