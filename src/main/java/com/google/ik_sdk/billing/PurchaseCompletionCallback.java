/*
 * Ends a purchase for one product in a BillingProcess by telling up to three listeners in a fixed
 * order. On completion it first tells the process's event listener, together with the
 * PurchaseInfo. Next comes the listener given at construction, and then any listener stored in the
 * process's listener map under the same product id. Last, it removes that map entry. On failure
 * the event listener is not told: the direct listener and the mapped one get the error code, and
 * the entry is removed.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingProcess;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result;

import com.google.ik_sdk.listener.BillingEventListener;
import com.google.ik_sdk.listener.BillingListener;

import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

public final class PurchaseCompletionCallback implements BillingErrorCallback2 {
    public final BillingProcess manager;
    public final String productId;
    public final PurchaseInfo info;
    public final BillingListener listener;

    public PurchaseCompletionCallback(BillingProcess manager, String productId, PurchaseInfo info, BillingListener listener) {
        this.manager = manager;
        this.productId = productId;
        this.info = info;
        this.listener = listener;
    }

    @Override
    public final void onCompleted() {
        // The event listener is read from the process at completion time, and a null one is
        // skipped.
        BillingEventListener eventListener = manager.getEventListener();
        if (eventListener != null) {
            eventListener.onProductPurchased(productId, info);
        }

        BillingListener listener = this.listener;
        if (listener != null) {
            listener.onBillingSuccess(productId);
        }

        final BillingProcess process = manager;
        final String safePid = productId;
        // Only the map lookup, the mapped listener and the removal are guarded. Their exceptions
        // are swallowed and the failure value is dropped. Calls to the event and direct listeners
        // above sit outside this try, so their exceptions reach the caller and this block never
        // runs.
        try {
            Result.Companion companion = Result.Companion;
            // If the direct listener is also the one stored in the map, it is told twice.
            BillingListener pendingListener = (BillingListener) BillingProcess.getListenerMap(process).get(safePid);
            if (pendingListener != null) {
                pendingListener.onBillingSuccess(safePid);
            }
            // Removal comes after notifying; if the mapped listener throws, the entry stays in the
            // map.
            BillingProcess.getListenerMap(process).remove(safePid);
        } catch (Throwable t) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(t);
        }
    }

    @Override
    public final void onFailure(IKSdkBillingErrorCode error) {
        // A null error code throws before any listener is told.
        Intrinsics.checkNotNullParameter(error, "error");
        BillingListener listener = this.listener;
        if (listener != null) {
            listener.onBillingError(productId, error);
        }

        final BillingProcess process = manager;
        final String safePid = productId;
        try {
            Result.Companion companion = Result.Companion;
            BillingListener pendingListener = (BillingListener) BillingProcess.getListenerMap(process).get(safePid);
            if (pendingListener != null) {
                pendingListener.onBillingError(safePid, error);
            }
            // Removal comes after the error is reported, so a throwing mapped listener leaves its
            // entry in place.
            BillingProcess.getListenerMap(process).remove(safePid);
        } catch (Throwable t) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(t);
        }
    }
}
