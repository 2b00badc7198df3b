package com.google.ik_sdk.billing;

import ad.widget.show.BillingProcess;
import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.Outcome;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambda;
import ad.widget.show.Unit;

import com.google.ik_sdk.listener.PurchaseListener;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that reports a failed purchase start to the listener registered for productId and then
 * unregisters that listener.
 */
public final class RemovePendingPurchaseJob extends SuspendLambda implements SuspendFunction2 {
    public final BillingProcess billingProcess;
    public final String productId;

    public RemovePendingPurchaseJob(BillingProcess billingProcess, String str, Continuation continuation) {
        super(2, continuation);
        this.billingProcess = billingProcess;
        this.productId = str;
    }

    @Override // ad.widget.show.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemovePendingPurchaseJob(this.billingProcess, this.productId, continuation);
    }

    @Override // ad.widget.show.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((RemovePendingPurchaseJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // ad.widget.show.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.coroutineSuspended();
        ResultHandler.rethrowIfFailure(obj);
        BillingProcess billingProcess = this.billingProcess;
        String str = this.productId;
        // Any exception is caught and dropped. If the listener itself throws, the remove below is
        // skipped and the entry stays in the map.
        try {
            Outcome.Companion companion = Outcome.COMPANION;
            // A missing listener is skipped, but the remove below still runs.
            PurchaseListener purchaseListener = (PurchaseListener) BillingProcess.getPurchaseListeners(billingProcess).get(str);
            if (purchaseListener != null) {
                // The same error code is sent whatever caused the failure.
                purchaseListener.onPurchaseError(str, IKSdkBillingErrorCode.BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE);
            }
            Outcome.wrap((PurchaseListener) BillingProcess.getPurchaseListeners(billingProcess).remove(str));
        } catch (Throwable th) {
            Outcome.Companion companion = Outcome.COMPANION;
            Outcome.wrap(ResultHandler.failureOf(th));
        }
        return Unit.INSTANCE;
    }
}
