package com.google.ik_sdk.billing;

import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.ResultCompat;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambda;
import ad.widget.show.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that logs a failed purchase and tells the event listener that billing data was not
 * saved.
 */
public final class PurchaseSaveFalseCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final AnalyticsTracker manager;

    public PurchaseSaveFalseCoroutine(AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(2, continuation);
        this.manager = analyticsTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same tracker and the new continuation.
        return new PurchaseSaveFalseCoroutine(this.manager, continuation);
    }

    @Override // ad.widget.show.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseSaveFalseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.coroutineSuspended();
        // Rethrows if the coroutine was resumed with a failure, before any side effect runs.
        ResultHandler.throwOnFailure(obj);
        AnalyticsTracker analyticsTracker = this.manager;
        // Any exception from logging or the listener is caught and wrapped, so the coroutine still
        // completes with Unit.
        try {
            ResultCompat.Companion companion = ResultCompat.companion;
            analyticsTracker.showLogD("whenProductPurchased", BillingFailSendLog.instance);
            com.google.ik_sdk.listener.BillingEventListener mListener = analyticsTracker.getMListener();
            Unit result;
            // With no listener registered, nothing is reported and the result is null.
            if (mListener != null) {
                mListener.onBillingDataSave(false);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            ResultCompat.wrap(result);
        } catch (Throwable th) {
            ResultCompat.Companion companion2 = ResultCompat.companion;
            ResultCompat.wrap(ResultHandler.createFailure(th));
        }
        return Unit.INSTANCE;
    }
}
