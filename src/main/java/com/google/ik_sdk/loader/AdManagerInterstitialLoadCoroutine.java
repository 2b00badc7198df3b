/*
 * Coroutine body that starts an Ad Manager interstitial load. It uses the context, ad unit id,
 * request and load callback captured at construction. The load result does not come back through
 * the coroutine: AdManagerInterstitialAd.load reports it asynchronously to the
 * AdManagerInterstitialLoadCallback. The body therefore returns Unit as soon as the load is
 * requested.
 */
package com.google.ik_sdk.loader;

import android.content.Context;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class AdManagerInterstitialLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final String adUnitId;
    public final AdManagerAdRequest request;
    public final AdManagerInterstitialLoadCallback callback;

    /**
     * The arity 2 passed to super matches the two arguments invoke takes: the scope and the
     * continuation.
     */
    public AdManagerInterstitialLoadCoroutine(Context context, String adUnitId, AdManagerAdRequest adRequest, AdManagerInterstitialLoadCallback callback, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = adRequest;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same captured values for each new continuation, so one
        // instance can be launched more than once.
        return new AdManagerInterstitialLoadCoroutine(this.context, this.adUnitId, this.request, this.callback, continuation);
    }

    @Override // ad.widget.show.SuspendFunction2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is cast but otherwise unused; the body runs at once with Unit as its
        // input.
        return ((AdManagerInterstitialLoadCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspension marker is read but not used, because this body never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the value passed in is a failed Result, before any load is started.
        ResultKt.throwOnFailure(obj);
        // Returns immediately; success or failure arrives later on callback.
        AdManagerInterstitialAd.load(this.context, this.adUnitId, this.request, this.callback);
        return Unit.INSTANCE;
    }
}
