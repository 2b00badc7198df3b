/*
 * Coroutine body that passes a captured exception, wrapped in an IKError, to a
 * RemoteConfigFailListener. RemoteConfigListener launches it on the ad manager's scope from
 * onError. The failure callback therefore runs on that scope's dispatcher rather than on the
 * thread that reported the error.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.RemoteConfigFailListener;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.dortalor.android.sdk.data.dto.pub.IKError;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ExceptionFailureReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteConfigFailListener callback;
    public final Exception exception;

    public ExceptionFailureReporter(RemoteConfigFailListener taskCallback, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.callback = taskCallback;
        this.exception = exc;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExceptionFailureReporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies both captured values into the new instance, because invoke always runs a fresh
        // instance rather than this one.
        return new ExceptionFailureReporter(this.callback, this.exception, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Never suspends, so each launched instance notifies the listener exactly once and
        // completes.
        this.callback.onFail(new IKError(this.exception));
        return Unit.INSTANCE;
    }
}
