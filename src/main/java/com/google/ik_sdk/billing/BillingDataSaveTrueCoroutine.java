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
 * Coroutine that logs a successful purchase and tells the event listener that billing data was
 * saved.
 */
public final class BillingDataSaveTrueCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final AnalyticsTracker manager;

    public BillingDataSaveTrueCoroutine(AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(2, continuation);
        this.manager = analyticsTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BillingDataSaveTrueCoroutine(this.manager, continuation);
    }

    @Override // ad.widget.show.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((BillingDataSaveTrueCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.coroutineSuspended();
        // Rethrows a failed resume before logging or notifying.
        ResultHandler.throwOnFailure(obj);
        AnalyticsTracker analyticsTracker = this.manager;
        // Exceptions from logging or the listener are caught and wrapped, so the coroutine always
        // returns Unit.
        try {
            ResultCompat.Companion companion = ResultCompat.companion;
            analyticsTracker.showLogD("whenProductPurchased", BillingSuccessSendLog.INSTANCE);
            com.google.ik_sdk.listener.BillingEventListener mListener = analyticsTracker.getMListener();
            Unit result;
            if (mListener != null) {
                mListener.onBillingDataSave(true);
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
