package com.google.ik_sdk.ads3;

import ad.widget.show.TaskCallback;

import ad.widget.show.ba6;
import ad.widget.show.ga7;
import ad.widget.show.ms7;
import ad.widget.show.pu2;
import ad.widget.show.qp3;

import com.dortalor.android.sdk.data.dto.pub.IKError;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that hands a caught exception to the callback as an IKError.
 */
public final class ExceptionFailureReporter extends ga7 implements pu2 {
    public final TaskCallback callback;
    public final Exception exception;

    public ExceptionFailureReporter(TaskCallback taskCallback, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.callback = taskCallback;
        this.exception = exc;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExceptionFailureReporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(ms7.a);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Passes the same callback and exception on, so every created instance reports the same
        // failure.
        return new ExceptionFailureReporter(this.callback, this.exception, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qp3.e();
        ba6.b(obj);
        this.callback.onFail(new IKError(this.exception));
        return ms7.a;
    }
}
