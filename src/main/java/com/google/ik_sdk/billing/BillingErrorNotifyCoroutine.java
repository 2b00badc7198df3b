package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import ad.widget.show.ResultHandler;
import ad.widget.show.ResultWrapper;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambda;
import ad.widget.show.Unit;
import ad.widget.show.CoroutineIntrinsics;

import com.google.ik_sdk.listener.BillingEventListener;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that sends a billing error and its cause to the global listener in BillingHelper.
 */
public final class BillingErrorNotifyCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final IKSdkBillingErrorCode code;
    public final Throwable error;

    public BillingErrorNotifyCoroutine(IKSdkBillingErrorCode code, Throwable error, Continuation completion) {
        super(2, completion);
        this.code = code;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BillingErrorNotifyCoroutine(code, error, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BillingErrorNotifyCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.getCoroutineSuspended();
        // Throws again any failure passed in, before the listener is called.
        ResultHandler.throwOnFailure(result);
        final IKSdkBillingErrorCode billingCode = code;
        final Throwable errorVal = error;
        try {
            ResultWrapper.Companion companion = ResultWrapper.Companion;
            // The listener is read when the coroutine runs, not when it is created. A listener set
            // or cleared in between takes effect.
            BillingEventListener listener = BillingHelper.INSTANCE.getMListener();
            Unit unit;
            if (listener != null) {
                listener.onBillingError(billingCode, errorVal);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // The result is wrapped and then dropped. The coroutine returns Unit either way.
            ResultWrapper.wrap(unit);
        } catch (Throwable t) {
            ResultWrapper.Companion companion = ResultWrapper.Companion;
            ResultWrapper.wrap(ResultHandler.createFailure(t));
        }

        return Unit.INSTANCE;
    }
}
