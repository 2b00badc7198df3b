/*
 * Coroutine body that fails the listener waiting on one product in a BillingProcess's listener
 * map, then drops that listener. It looks up the entry by product id and, if one is present,
 * reports BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE to it. It then removes the key so the same
 * listener is not told again. invoke makes a fresh copy through create and runs it with Unit at
 * once; the body never suspends.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingProcess;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.ik_sdk.listener.BillingListener;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class PendingPurchaseRemover extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingProcess manager;
    public final String productId;

    public PendingPurchaseRemover(BillingProcess manager, String productId, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.productId = productId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PendingPurchaseRemover(manager, productId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PendingPurchaseRemover) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        final BillingProcess process = manager;
        final String safePid = productId;
        try {
            Result.Companion companion = Result.Companion;
            // The map is fetched through BillingProcess's static accessor each time it is used;
            // nothing is cached in this object.
            BillingListener pendingListener = (BillingListener) BillingProcess.getListenerMap(process).get(safePid);
            if (pendingListener != null) {
                pendingListener.onBillingError(safePid, IKSdkBillingErrorCode.BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE);
            }
            // Removal runs even when no listener was found, so the key is cleared in both cases.
            // If onBillingError throws, this step is skipped and the entry stays in the map.
            BillingProcess.getListenerMap(process).remove(safePid);
        } catch (Throwable t) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(t);
        }

        return Unit.INSTANCE;
    }
}
