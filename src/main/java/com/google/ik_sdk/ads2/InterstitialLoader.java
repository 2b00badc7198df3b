/*
 * Coroutine body that creates a new DortaLorInterstitialAd and starts loading the captured ad
 * unit, reporting to the captured InterstitialAdListener. create copies the context, unit id and
 * listener into a fresh instance for the given completion. invoke builds one and runs its body at
 * once with Unit.
 */
package com.google.ik_sdk.ads2;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.dortalor.android.sdk.ads.model.interstital.DortaLorInterstitialAd;

import kotlin.coroutines.Continuation;

public final class InterstitialLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $adUnitId;
    public final InterstitialAdListener $adListener;

    public InterstitialLoader(Context $context, String $adUnitId, InterstitialAdListener $adListener,
                       Continuation completion) {
        super(2, completion);
        this.$context = $context;
        this.$adUnitId = $adUnitId;
        this.$adListener = $adListener;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InterstitialLoader($context, $adUnitId, $adListener, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((InterstitialLoader) this.create(value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before any ad object is created.
        ResultKt.throwOnFailure(result);
        DortaLorInterstitialAd ad = new DortaLorInterstitialAd();
        // Only the application context is passed to the ad, so the captured context, which may be
        // an activity, is not handed on through this call.
        Context applicationContext = $context.getApplicationContext();
        // Throws if getApplicationContext returned null, naming the expression in the message.
        Intrinsics.checkNotNullExpressionValue(applicationContext,
                "context.applicationContext");
        // Each run makes its own ad object and keeps no reference to it after returning, so the
        // listener is the only path for load results.
        ad.load(applicationContext, this.$adUnitId, this.$adListener);
        return Unit.INSTANCE;
    }
}
