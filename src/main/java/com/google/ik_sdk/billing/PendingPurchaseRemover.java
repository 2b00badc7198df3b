package com.google.ik_sdk.billing;

import ad.widget.show.BillingProcess;
import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.ResultHandler;
import ad.widget.show.ResultWrapper;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambda;
import ad.widget.show.Unit;

import com.google.ik_sdk.listener.BillingListener;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that fails the pending listener for a product and takes it out of the map.
 */
public final class PendingPurchaseRemover extends SuspendLambda implements SuspendFunction2 {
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
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultHandler.throwOnFailure(result);
        final BillingProcess process = manager;
        final String safePid = productId;
        try {
            ResultWrapper.Companion companion = ResultWrapper.Companion;
            // Only the listener stored under this product id is told, and only if one exists.
            BillingListener pendingListener = (BillingListener) BillingProcess.getListenerMap(process).get(safePid);
            if (pendingListener != null) {
                // The error code is always the one for a purchase that failed to start, whatever
                // caused this removal.
                pendingListener.onBillingError(safePid, IKSdkBillingErrorCode.BILLING_ERROR_FAILED_TO_INITIALIZE_PURCHASE);
            }
            // The entry is removed even when there was no listener, so a later lookup finds
            // nothing.
            ResultWrapper.wrap(BillingProcess.getListenerMap(process).remove(safePid));
        } catch (Throwable t) {
            ResultWrapper.Companion companion = ResultWrapper.Companion;
            ResultWrapper.wrap(ResultHandler.createFailure(t));
        }

        return Unit.INSTANCE;
    }
}
