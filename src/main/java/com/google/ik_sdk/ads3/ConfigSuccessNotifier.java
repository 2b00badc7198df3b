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
 * Coroutine body that delivers RemoteConfigManager.extras to the stored failListener through
 * onSuccess.
 */
public final class ConfigSuccessNotifier extends ga7 implements pu2 {

    public ConfigSuccessNotifier(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfigSuccessNotifier(continuation);
    }

    @Override // ax.bx.cx.pu2
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigSuccessNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConfigCallback configCallback;
        qp3.e();
        ba6.b(obj);
        // The field is read at run time, so a listener set after launch is still used.
        configCallback = RemoteConfigManager.failListener;
        if (configCallback != null) {
            configCallback.onSuccess(RemoteConfigManager.extras);
            // Returns Unit when a listener was notified, and null when none was set.
            return ms7.a;
        }
        return null;
    }
}
