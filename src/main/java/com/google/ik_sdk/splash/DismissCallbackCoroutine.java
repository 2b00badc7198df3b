/*
 * Coroutine body that tells an optional ad listener the ad was dismissed, so the callback runs in
 * whatever scope and dispatcher launch it. It finishes in a single step without suspending and
 * returns Unit.
 */
package com.google.ik_sdk.splash;

import ad.widget.show.AdShowListener;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class DismissCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Builds a fresh copy bound to the given continuation and runs it at once; the scope
        // argument is only cast, never read.
        return ((DismissCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        AdShowListener adShowListener = this.$listener;
        // A null listener is allowed; the coroutine then finishes without notifying anyone.
        if (adShowListener != null) {
            adShowListener.onAdsDismiss();
        }
        return Unit.INSTANCE;
    }
}
