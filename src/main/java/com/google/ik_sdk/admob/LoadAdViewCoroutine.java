/*
 * Runs the building of an AdRequest and the start of its load into a banner AdView as a coroutine
 * body, so the load can be launched from a chosen scope.
 */
package com.google.ik_sdk.admob;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that builds the request and loads it into the banner view.
 */
public final class LoadAdViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdView $adView;
    public final AdRequest.Builder $requestBuilder;

    public LoadAdViewCoroutine(AdView adView, AdRequest.Builder builder, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.$adView = adView;
        this.$requestBuilder = builder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAdViewCoroutine(this.$adView, this.$requestBuilder, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke builds a fresh instance through create and runs it, so this lambda can be
        // started more than once without sharing progress.
        return ((LoadAdViewCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends. It rethrows a failed incoming result, then builds the request
        // and calls loadAd, returning Unit right away; the ad's outcome arrives later through the
        // AdView's listener.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.$adView.loadAd(this.$requestBuilder.build());
        return Unit.INSTANCE;
    }
}
