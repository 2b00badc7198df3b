/*
 * Relays a subscription step's outcome to BillingProcess's static helpers, passing the wrapped
 * callback along. Completion goes to notifyCompleted; failure goes to notifyFailed with the error
 * code.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingProcess;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class SubscriptionResultCallback implements BillingErrorCallback2 {
    public final BillingProcess manager;
    public final BillingErrorCallback2 callback;

    public SubscriptionResultCallback(BillingProcess manager, BillingErrorCallback2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onCompleted() {
        BillingProcess.notifyCompleted(manager, callback);
    }

    @Override
    public final void onFailure(IKSdkBillingErrorCode error) {
        // A null error code throws here, so notifyFailed is never reached with null.
        Intrinsics.checkNotNullParameter(error, "error");
        BillingProcess.notifyFailed(manager, error, callback);
    }
}
