/*
 * Coroutine body that starts an app-open ad load. It uses the context, ad unit id, request and
 * AppOpenLoadCallback captured at construction. AppOpenAd.load reports its result asynchronously
 * to that callback, so the body returns Unit right after requesting the load.
 */
package com.google.ik_sdk.loader;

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

public final class AppOpenAdLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AppOpenLoadCallback callback;
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;

    public AppOpenAdLoadCoroutine(Context context, String adUnitId, AdRequest adRequest, AppOpenLoadCallback callback, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = adRequest;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured values into a new instance bound to the given continuation.
        return new AppOpenAdLoadCoroutine(this.context, this.adUnitId, this.request, this.callback, continuation);
    }

    @Override // ad.widget.show.SuspendFunction2
    public final Object invoke(Object obj, Object continuation) {
        // The scope is cast but not used; the body runs at once with Unit.
        return ((AppOpenAdLoadCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspension marker is discarded; this body has no suspension point.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed Result input is rethrown here, and then no load starts.
        ResultKt.throwOnFailure(obj);
        // Returns before the ad arrives; the outcome reaches callback later.
        AppOpenAd.load(this.context, this.adUnitId, this.request, this.callback);
        return Unit.INSTANCE;
    }
}
