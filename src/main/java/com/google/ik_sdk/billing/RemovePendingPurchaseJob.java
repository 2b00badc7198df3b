/*
 * Coroutine body that abandons a pending purchase for one product. It looks up the listener
 * registered for productId in the BillingProcess listener map, reports
 * BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE to it, then drops the map entry. create and invoke
 * build a fresh instance for each run from the captured process and id.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingProcess;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.ik_sdk.listener.BillingListener;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class RemovePendingPurchaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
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
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        BillingProcess billingProcess = this.billingProcess;
        String str = this.productId;
        try {
            Result.Companion companion = Result.Companion;
            BillingListener purchaseListener = BillingProcess.getListenerMap(billingProcess).get(str);
            // A missing entry is tolerated: nothing is reported, but the removal below still runs.
            if (purchaseListener != null) {
                purchaseListener.onBillingError(str, IKSdkBillingErrorCode.BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE);
            }
            // Removal comes after the notification so that the lookup above still finds the
            // listener; removing first would leave nothing to notify.
            BillingProcess.getListenerMap(billingProcess).remove(str);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
