package com.google.ik_sdk.splash;

import ad.widget.show.AdShowListener;
import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambda;
import ad.widget.show.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that only forwards a dismiss event; it never suspends.
 */
public final class DismissCallbackCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final AdShowListener $listener;

    public DismissCallbackCoroutine(AdShowListener adShowListener, Continuation continuation) {
        super(2, continuation);
        this.$listener = adShowListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissCallbackCoroutine(this.$listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCoroutineSuspended();
        ResultHandler.throwOnFailure(obj);
        AdShowListener adShowListener = this.$listener;
        // A null listener is allowed and simply skipped.
        if (adShowListener != null) {
            adShowListener.onAdsDismiss();
        }
        return Unit.INSTANCE;
    }
}
