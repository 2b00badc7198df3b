/*
 * Coroutine body launched when a purchase fails. It logs a send message through the tracker, then
 * tells the tracker's event listener that billing data was not saved, passing false. create makes
 * a fresh instance for each continuation, and invoke builds one and runs it with Unit. The body
 * never suspends.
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

public final class PurchaseSaveFalseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsTracker manager;

    public PurchaseSaveFalseCoroutine(AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(2, continuation);
        this.manager = analyticsTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseSaveFalseCoroutine(this.manager, continuation);
    }

    @Override // ad.widget.show.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseSaveFalseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown before any logging happens.
        ResultKt.throwOnFailure(obj);
        AnalyticsTracker analyticsTracker = this.manager;
        // Errors from logging or from the listener are caught and turned into a failure result
        // that is dropped, so the coroutine always ends normally.
        try {
            Result.Companion companion = Result.Companion;
            analyticsTracker.showLogD("whenProductPurchased", BillingFailSendLog.INSTANCE);
            com.google.ik_sdk.listener.BillingEventListener mListener = analyticsTracker.getMListener();
            Unit result;
            // A missing listener is skipped without error.
            if (mListener != null) {
                mListener.onBillingDataSave(false);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
        // Always returns Unit, whether or not the listener was present and whether or not it
        // threw.
        return Unit.INSTANCE;
    }
}
