/*
 * One-argument suspend block that logs the finish event and then starts the first splash ad
 * through AdLoader2 with the captured activity and show callback. A shared AtomicBoolean lets the
 * show start at most once across every instance holding it; later runs only log. It never suspends
 * and returns Unit.
 */
package com.google.ik_sdk.splash;

import android.app.Activity;

import ad.widget.show.AdLoader2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;


public final class ShowSplashFirstAd extends SuspendLambda implements Function1<Object, Object> {
    public final AtomicBoolean $showing;
    public final Activity $activity;
    public final ShowErrorCallback $callback;

    public ShowSplashFirstAd(AtomicBoolean atomicBoolean, Activity activity, ShowErrorCallback showErrorCallback, Continuation continuation) {
        super(1, continuation);
        this.$showing = atomicBoolean;
        this.$activity = activity;
        this.$callback = showErrorCallback;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ShowSplashFirstAd(this.$showing, this.$activity, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke builds a fresh copy on the given continuation and runs it straight away.
        return ((ShowSplashFirstAd) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        AdLoader2.log(AdLoader2.instance, "showSplashScreenAd", OnFinish.instance);
        // compareAndSet flips the flag from false to true atomically, so if two runs race only the
        // winner calls showFirstAd; nothing here resets the flag.
        if (this.$showing.compareAndSet(false, true)) {
            Activity activity = this.$activity;
            ShowErrorCallback showErrorCallback = this.$callback;
            AdLoader2 adLoader2 = AdLoader2.instance;

            AdLoader2.logState("runningShowFirstAd", StartRunLogThree.INSTANCE);
            AdLoader2.showFirstAd(adLoader2, activity, showErrorCallback, true);
        }
        return Unit.INSTANCE;
    }
}
