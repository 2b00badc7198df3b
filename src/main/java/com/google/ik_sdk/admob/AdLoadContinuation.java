/*
 * Keeps the resumption state of getAdaptiveAdSize, so the size computation re-enters on the same
 * provider once the awaited value arrives.
 */
package com.google.ik_sdk.admob;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Coroutine state of {@link BannerAdSizeProvider#getAdaptiveAdSize}, kept between suspensions.
 */
public final class AdLoadContinuation extends ContinuationImpl {
    public final BannerAdSizeProvider owner;
    public Object result;
    public int state;

    public AdLoadContinuation(BannerAdSizeProvider bannerAdSizeProvider, Continuation continuation) {
        super(continuation);
        this.owner = bannerAdSizeProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume; the null and 0 arguments leave this
        // object to carry the saved result.
        this.state |= Integer.MIN_VALUE;
        return this.owner.getAdaptiveAdSize(null, 0, this);
    }
}
