/*
 * Coroutine body that passes a billing error code and its cause to the BillingEventListener that
 * BillingHelper holds when the body runs. invoke builds a fresh copy through create and runs
 * invokeSuspend with Unit at once. The body has no suspension point, so it finishes in one step. A
 * missing listener is skipped. Anything the listener throws is caught and wrapped by
 * createFailure, whose value is dropped, so the call still returns Unit.
 */
package com.google.ik_sdk.billing;

import ad.widget.show.BillingHelper;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.google.ik_sdk.listener.BillingEventListener;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class BillingErrorNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows only when the resumed value holds a failure; invoke passes Unit, so this check
        // passes on that path.
        ResultKt.throwOnFailure(result);
        final IKSdkBillingErrorCode billingCode = code;
        final Throwable errorVal = error;
        try {
            Result.Companion companion = Result.Companion;
            // The listener is read when the body runs, not when the coroutine is built, so a
            // listener set or cleared after launch decides who is told.
            BillingEventListener listener = BillingHelper.INSTANCE.getMListener();
            Unit unit;
            if (listener != null) {
                listener.onBillingError(billingCode, errorVal);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
        } catch (Throwable t) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(t);
        }

        return Unit.INSTANCE;
    }
}
