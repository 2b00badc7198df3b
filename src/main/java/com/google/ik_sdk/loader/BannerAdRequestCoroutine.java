/*
 * Suspend lambda that calls loadAd on the captured AdManagerAdView with an AdManagerAdRequest that
 * is already built. Because it takes the finished request instead of a builder, the request's
 * contents are fixed when the lambda is constructed. The body never suspends and returns Unit
 * right after loadAd.
 */
package com.google.ik_sdk.loader;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class BannerAdRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdManagerAdView $adView;
    public final AdManagerAdRequest $adRequest;

    public BannerAdRequestCoroutine(AdManagerAdView adManagerAdView, AdManagerAdRequest adManagerAdRequest, Continuation continuation) {
        super(2, continuation);
        this.$adView = adManagerAdView;
        this.$adRequest = adManagerAdRequest;
    }

    @Override // ad.widget.show.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs on a fresh copy made by create, which holds the same view and request
        // but the new continuation; the scope argument is only cast, never used.
        return ((BannerAdRequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // ad.widget.show.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        AdManagerAdView adManagerAdView = this.$adView;
        AdManagerAdRequest adManagerAdRequest = this.$adRequest;
        return new BannerAdRequestCoroutine(adManagerAdView, adManagerAdRequest, continuation);
    }

    @Override // ad.widget.show.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.$adView.loadAd(this.$adRequest);
        return Unit.INSTANCE;
    }
}
