/*
 * Coroutine body that tells BillingHelper's current event listener that purchase history has been
 * restored. It takes no inputs and never suspends, and it does nothing when no listener is set.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.ik_sdk.listener.BillingEventListener;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RestoreHistoryJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public RestoreHistoryJob(Continuation cont) {
        super(2, cont);
    }


    @Override
    @NotNull
    public final Continuation create(Object object, @NotNull Continuation completion) {
        return new RestoreHistoryJob(completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((RestoreHistoryJob) create((CoroutineScope) object,
                (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in on resume is rethrown here, outside the try, before the listener is
        // looked up.
        ResultKt.throwOnFailure(result);
        // An exception thrown by the listener is caught and discarded, so a failing callback
        // cannot fail the coroutine, and the job still returns Unit.
        try {
            Result.Companion companion = Result.Companion;
            BillingEventListener eventListener = BillingHelper.INSTANCE.getMListener();
            Unit unit;
            if (eventListener != null) {
                eventListener.onPurchaseHistoryRestored();
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
