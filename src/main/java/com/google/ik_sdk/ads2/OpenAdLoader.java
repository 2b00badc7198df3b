/*
 * Coroutine body that creates a new DortaLorOpenAd and starts loading the captured ad unit,
 * reporting to the captured OpenAdListener. create copies the context, unit id and listener into a
 * fresh instance for the given completion. invoke builds one and runs it immediately.
 */
package com.google.ik_sdk.ads2;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.dortalor.android.sdk.ads.model.open.DortaLorOpenAd;

import kotlin.coroutines.Continuation;

public final class OpenAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $adUnitId;
    public final OpenAdListener $adListener;

    public OpenAdLoader(Context $context,  String $adUnitId, OpenAdListener $adListener, Continuation completion) {
        super(2, completion);
        this.$context = $context;
        this.$adUnitId = $adUnitId;
        this.$adListener = $adListener;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenAdLoader($context, $adUnitId, $adListener, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((OpenAdLoader) this.create(value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before the ad is created.
        ResultKt.throwOnFailure(result);
        DortaLorOpenAd ad = new DortaLorOpenAd();
        // The application context is used, so the captured context itself is not passed to the ad.
        Context applicationContext = $context.getApplicationContext();
        // Throws if getApplicationContext returned null.
        Intrinsics.checkNotNullExpressionValue(applicationContext,
                "context.applicationContext");
        // The new ad object is not kept after the body returns Unit, so results reach callers only
        // through the listener.
        ad.load(applicationContext, this.$adUnitId, this.$adListener);
        return Unit.INSTANCE;
    }
}
