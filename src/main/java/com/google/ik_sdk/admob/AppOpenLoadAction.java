/*
 * Wraps one call to AppOpenAd.load as a coroutine body with two parameters, so a caller can start
 * the load inside a CoroutineScope. The context, ad unit id, request and load callback are
 * captured at construction and copied into each new instance that create makes.
 */
package com.google.ik_sdk.admob;

import android.content.Context;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class AppOpenLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $this_loadAd;
    public final String $requestId;
    public final AdRequest $request;
    public final AppOpenLoadCallback $appOpenCallback;

    public AppOpenLoadAction(Context context, String str, AdRequest adRequest, AppOpenLoadCallback appOpenLoadCallback, Continuation continuation) {
        super(2, continuation);
        this.$this_loadAd = context;
        this.$requestId = str;
        this.$request = adRequest;
        this.$appOpenCallback = appOpenLoadCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppOpenLoadAction(this.$this_loadAd, this.$requestId, this.$request, this.$appOpenCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppOpenLoadAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any exception carried in the resume value is rethrown before loading. The body never
        // suspends, so it returns Unit right after AppOpenAd.load hands the work to the callback.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        AppOpenAd.load(this.$this_loadAd, this.$requestId, this.$request, this.$appOpenCallback);
        return Unit.INSTANCE;
    }
}
