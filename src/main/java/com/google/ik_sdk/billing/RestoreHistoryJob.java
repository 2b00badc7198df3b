package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import ad.widget.show.KResult;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambdaBase;
import ad.widget.show.UnitValue;

import com.google.ik_sdk.listener.BillingEventListener;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine body that tells the global event listener purchase history was restored.
 */
public final class RestoreHistoryJob extends SuspendLambdaBase implements SuspendFunction2 {

    public RestoreHistoryJob(Continuation<? super RestoreHistoryJob> cont) {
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
                (Continuation) object2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        ad.widget.show.CoroutineSuspendUtil.getCoroutineSuspended();
        ResultHandler.throwOnFailure(result);
        try {
            KResult.Companion companion = KResult.companion;
            // A null listener is silently skipped.
            BillingEventListener eventListener = BillingHelper.INSTANCE.getMListener();
            UnitValue unit;
            if (eventListener != null) {
                eventListener.onPurchaseHistoryRestored();
                unit = UnitValue.INSTANCE;
            } else {
                unit = null;
            }
            // Exceptions thrown by the listener are captured and discarded, so the coroutine
            // always completes normally.
            KResult.wrap(unit);
        } catch (Throwable th) {
            KResult.Companion companion2 = KResult.companion;
            KResult.wrap(ResultHandler.createFailure(th));
        }
        return UnitValue.INSTANCE;
    }
}
