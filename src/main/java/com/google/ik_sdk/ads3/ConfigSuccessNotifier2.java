package com.google.ik_sdk.ads3;

import ad.widget.show.ConfigCallback;

import ad.widget.show.ba6;
import ad.widget.show.ga7;
import ad.widget.show.ms7;
import ad.widget.show.pu2;
import ad.widget.show.qp3;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body that tells the registered config listener that a fetch succeeded.
 */
public final class ConfigSuccessNotifier2 extends ga7 implements pu2 {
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
        return new ConfigSuccessNotifier2(continuation).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is null when no listener is registered, so callers cannot treat a null result
        // as a failure.
        ms7 success;
        qp3.e();
        ba6.b(result);
        // Reads the shared static listener and extras at run time, not at creation time.
        ConfigCallback listener = RemoteConfigManager.failListener;
        if (listener != null) {
            listener.onSuccess(RemoteConfigManager.extras);
            success = ms7.a;
        } else {
            success = null;
        }
        return success;
    }
}
