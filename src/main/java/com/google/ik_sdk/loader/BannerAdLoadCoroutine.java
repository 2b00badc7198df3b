/*
 * Suspend lambda that starts a banner load on the captured AdManagerAdView. The request is built
 * from the captured builder only when the body runs, so changes made to the builder before that
 * point are included. The body returns Unit right after loadAd without suspending, and the load
 * outcome arrives through the view's ad listener.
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

public final class BannerAdLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdManagerAdView $adView;
    public final AdManagerAdRequest.Builder $adRequestBuilder;

    public BannerAdLoadCoroutine(AdManagerAdView adManagerAdView, AdManagerAdRequest.Builder builder, Continuation continuation) {
        super(2, continuation);
        this.$adView = adManagerAdView;
        this.$adRequestBuilder = builder;
    }

    @Override // ad.widget.show.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // create copies the captured view and builder into a new instance bound to the given
        // continuation, and invokeSuspend runs on that copy.
        return ((BannerAdLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // ad.widget.show.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        AdManagerAdView adManagerAdView = this.$adView;
        AdManagerAdRequest.Builder builder = this.$adRequestBuilder;
        return new BannerAdLoadCoroutine(adManagerAdView, builder, continuation);
    }

    @Override // ad.widget.show.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.$adView.loadAd(this.$adRequestBuilder.build());
        return Unit.INSTANCE;
    }
}
