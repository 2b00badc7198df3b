/*
 * Runs as a coroutine body that tells the listener stored in RemoteConfigManager.failListener
 * about success, passing the shared extras. Both values are read when it runs.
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

public final class ConfigSuccessNotifier extends SuspendLambda implements Function2<Object, Object, Object> {

    public ConfigSuccessNotifier(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfigSuccessNotifier(continuation);
    }

    @Override // ax.bx.cx.pu2
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigSuccessNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RemoteConfigFailListener configCallback;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The static listener is read at run time, so clearing it before the coroutine runs means
        // no one is notified.
        configCallback = RemoteConfigManager.failListener;
        if (configCallback != null) {
            configCallback.onSuccess(RemoteConfigManager.extras);
            // Unit is returned only after a listener was notified.
            return Unit.INSTANCE;
        }
        // With no listener the result is null rather than Unit. Code that inspects the result can
        // tell the two cases apart this way.
        return null;
    }
}
