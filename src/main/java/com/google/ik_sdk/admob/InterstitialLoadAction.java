/*
 * Wraps one call to InterstitialAd.load as a coroutine body with two parameters, so an
 * interstitial load can be started in a CoroutineScope. The context, ad unit id string, request
 * and load callback are captured at construction and copied into every instance that create makes.
 */
package com.google.ik_sdk.admob;

import android.content.Context;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class InterstitialLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $this_loadAd;
    public final String $key;
    public final AdRequest $request;
    public final InterstitialLoadCallback $callback;

    public InterstitialLoadAction(Context context, String str, AdRequest adRequest, InterstitialLoadCallback interstitialLoadCallback, Continuation continuation) {
        super(2, continuation);
        this.$this_loadAd = context;
        this.$key = str;
        this.$request = adRequest;
        this.$callback = interstitialLoadCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InterstitialLoadAction(this.$this_loadAd, this.$key, this.$request, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InterstitialLoadAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the resume value is rethrown before loading. The body never
        // suspends, and the load result reaches the callback rather than this return value of
        // Unit.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        InterstitialAd.load(this.$this_loadAd, this.$key, this.$request, this.$callback);
        return Unit.INSTANCE;
    }
}
