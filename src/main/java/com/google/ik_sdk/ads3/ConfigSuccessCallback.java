package com.google.ik_sdk.ads3;

import ad.widget.show.ConfigCallback;
import ad.widget.show.ba6;
import ad.widget.show.ga7;
import ad.widget.show.ms7;
import ad.widget.show.pu2;
import ad.widget.show.qp3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that hands RemoteConfigManager.extras to the given callback on success.
 */
public final class ConfigSuccessCallback extends ga7 implements pu2 {
    public final ConfigCallback $callback;

    public ConfigSuccessCallback(ConfigCallback configCallback, Continuation continuation) {
        super(2, continuation);
        $callback = configCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfigSuccessCallback($callback, continuation);
    }

    @Override // ax.bx.cx.pu2
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigSuccessCallback) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qp3.e();
        ba6.b(obj);
        // The callback must be non-null, and the extras are read at run time rather than captured
        // at launch.
        $callback.onSuccess(RemoteConfigManager.extras);
        return ms7.a;
    }
}
