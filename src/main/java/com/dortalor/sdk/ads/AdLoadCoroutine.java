/*
 * Wraps one ad fetch as a Kotlin suspend lambda that takes a coroutine scope. Through create,
 * invoke builds a fresh copy bound to the given continuation and runs it at once, which calls
 * loader.fetch with the source's config and the placement.
 */
package com.dortalor.sdk.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Suspend lambda that fetches the ad for the given source and placement.
public final class AdLoadCoroutine extends SuspendLambda implements Function2 {

    public final AdFetcher loader;

    public final AdSource source;

    public final String placement;

    public AdLoadCoroutine(AdFetcher adLoader, AdSource type, String placement, Continuation continuation) {
        super(2, continuation);
        this.loader = adLoader;
        this.source = type;
        this.placement = placement;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspension marker is fetched but not used, and fetch takes no continuation, so the
        // body ends in one step with the fetch result. throwOnFailure rethrows if the lambda was
        // resumed with a failure.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        return this.loader.fetch(this.source.config, this.placement);
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        return (Continuation) (new AdLoadCoroutine(this.loader, this.source, this.placement, continuation));
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((AdLoadCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
