/*
 * Coroutine body that calls AdLoader2.showAd with a captured activity and show listener. It has no
 * suspension point, so a single invokeSuspend pass finishes it. create copies the captured values
 * into a fresh instance bound to the given continuation, and invoke runs that new instance, which
 * is the path a coroutine launch takes.
 */
package com.google.ik_sdk.splash;

import android.app.Activity;

import ad.widget.show.AdLoader2;
import ad.widget.show.AdShowListener;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ShowAppOpenTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Activity activity;
    public final AdShowListener adCallback;

    public ShowAppOpenTask(Activity activity, AdShowListener adShowListener, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.adCallback = adShowListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        return new ShowAppOpenTask(activity, adCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // The scope argument is only cast; the body does not use it.
        return ((ShowAppOpenTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The returned marker is discarded because the body never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, this rethrows it and showAd is skipped.
        ResultKt.throwOnFailure(obj);
        AdLoader2.showAd(this.activity, this.adCallback);
        return Unit.INSTANCE;
    }
}
