/*
 * Runs as a coroutine body that reports success to the supplied RemoteConfigFailListener, passing
 * RemoteConfigManager's shared extras. It finishes without suspending.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.RemoteConfigFailListener;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ConfigSuccessCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteConfigFailListener $callback;

    public ConfigSuccessCallback(RemoteConfigFailListener configCallback, Continuation continuation) {
        super(2, continuation);
        $callback = configCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The captured callback is carried into each new instance, so every run notifies the same
        // listener.
        return new ConfigSuccessCallback($callback, continuation);
    }

    @Override // ax.bx.cx.pu2
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigSuccessCallback) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, it is rethrown here and the callback is not
        // called.
        ResultKt.throwOnFailure(obj);
        // extras is read when the coroutine runs, so it reflects any updates made after the task
        // was created.
        $callback.onSuccess(RemoteConfigManager.extras);
        return Unit.INSTANCE;
    }
}
