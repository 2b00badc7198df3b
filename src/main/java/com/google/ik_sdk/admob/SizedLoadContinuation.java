/*
 * Resumption state for BannerAdSizeProvider.loadAdSize. repo keeps the provider across a
 * suspension, and invokeSuspend records the result, sets the sign bit to mark a resumption and
 * re-enters loadAdSize with this continuation.
 */
package com.google.ik_sdk.admob;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SizedLoadContinuation extends ContinuationImpl {
    public BannerAdSizeProvider repo;
    public final BannerAdSizeProvider owner;
    public Object result;
    public int stateBits;

    public SizedLoadContinuation(BannerAdSizeProvider bannerAdSizeProviderVar, Continuation continuation) {
        super(continuation);
        this.owner = bannerAdSizeProviderVar;
    }

    @Override // ad.widget.show.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        stateBits |= Integer.MIN_VALUE;
        return owner.loadAdSize(null, null, null, this);
    }
}
