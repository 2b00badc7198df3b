/*
 * Coroutine body that reports success to the remote config fail listener, passing
 * RemoteConfigManager's shared extras. Both static fields are read when the body runs, so
 * whichever listener is set at that moment is notified. create and invoke each build a fresh
 * instance, so every launch starts from its own state.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.RemoteConfigFailListener;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

public final class ConfigSuccessNotifier2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public ConfigSuccessNotifier2(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConfigSuccessNotifier2(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        return new ConfigSuccessNotifier2(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit success;
        // The body has no suspension points and runs straight through. throwOnFailure rethrows a
        // failed resume result before the listener is touched.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        RemoteConfigFailListener listener = RemoteConfigManager.failListener;
        // With no listener registered, nothing is notified and the coroutine's result is null
        // instead of Unit.
        if (listener != null) {
            listener.onSuccess(RemoteConfigManager.extras);
            success = Unit.INSTANCE;
        } else {
            success = null;
        }
        return success;
    }
}
