/*
 * Coroutine body that tells the show listener the ad timed out by calling onAdsShowTimeout.
 * SplashShowTask launches it on the main dispatcher, so the listener runs on the main thread. With
 * a null listener, the task completes without any effect.
 */
package com.google.ik_sdk.splash;

import ad.widget.show.AdShowListener;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ShowTimeoutTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdShowListener adCallback;

    public ShowTimeoutTask(AdShowListener adShowListener, Continuation continuation) {
        super(2, continuation);
        this.adCallback = adShowListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        // The new instance shares the same listener; only the continuation differs.
        return new ShowTimeoutTask(adCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((ShowTimeoutTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume is rethrown here, so the timeout callback is not fired in that case.
        ResultKt.throwOnFailure(obj);
        AdShowListener adShowListener = this.adCallback;
        if (adShowListener != null) {
            adShowListener.onAdsShowTimeout();
        }
        return Unit.INSTANCE;
    }
}
