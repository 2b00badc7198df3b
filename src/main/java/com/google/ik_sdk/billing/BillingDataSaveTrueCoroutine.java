/*
 * Coroutine body launched after a successful purchase. It logs a send message through the tracker,
 * then tells the tracker's event listener that billing data was saved, passing true. create builds
 * a fresh instance bound to a new continuation, and invoke creates one and runs it straight away
 * with Unit. The body never suspends, so one call runs it to the end.
 */
package com.google.ik_sdk.billing;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class BillingDataSaveTrueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows at once if the coroutine was resumed with a failure, before the tracker is
        // touched.
        ResultKt.throwOnFailure(obj);
        AnalyticsTracker analyticsTracker = this.manager;
        // An exception from logging or from the listener is wrapped in a failure result and then
        // dropped, so the coroutine still ends with Unit.
        try {
            Result.Companion companion = Result.Companion;
            analyticsTracker.showLogD("whenProductPurchased", BillingSuccessSendLog.INSTANCE);
            com.google.ik_sdk.listener.BillingEventListener mListener = analyticsTracker.getMListener();
            Unit result;
            // With no listener set, nothing is sent and no error is raised.
            if (mListener != null) {
                mListener.onBillingDataSave(true);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
