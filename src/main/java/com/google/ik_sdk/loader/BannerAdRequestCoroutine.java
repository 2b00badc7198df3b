package com.google.ik_sdk.loader;

import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambda;
import ad.widget.show.Unit;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that loads a banner with a request that was already built, so changes made to the
 * builder afterward have no effect.
 */
public final class BannerAdRequestCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final AdManagerAdView $adView;
    public final AdManagerAdRequest $adRequest;

    public BannerAdRequestCoroutine(AdManagerAdView adManagerAdView, AdManagerAdRequest adManagerAdRequest, Continuation continuation) {
        super(2, continuation);
        this.$adView = adManagerAdView;
        this.$adRequest = adManagerAdRequest;
    }

    @Override // ad.widget.show.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerAdRequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // ad.widget.show.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        AdManagerAdView adManagerAdView = this.$adView;
        AdManagerAdRequest adManagerAdRequest = this.$adRequest;
        // Each create makes a new instance for the new continuation with the same view and
        // request.
        return new BannerAdRequestCoroutine(adManagerAdView, adManagerAdRequest, continuation);
    }

    @Override // ad.widget.show.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.coroutineSuspended();
        // A failed resume result is rethrown here, so no load is started.
        ResultHandler.throwOnFailure(obj);
        this.$adView.loadAd(this.$adRequest);
        return Unit.INSTANCE;
    }
}
