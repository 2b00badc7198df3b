/*
 * Resumption state for BannerAdSizeProvider.getNormalAdSize, which keeps only the resumed result
 * and state. invokeSuspend flags a resumption with the sign bit and re-enters that method with
 * itself.
 */
package com.google.ik_sdk.admob;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadStepContinuation extends ContinuationImpl {
    public final BannerAdSizeProvider owner;
    public Object result;
    public int stateBits;

    public LoadStepContinuation(BannerAdSizeProvider bannerAdSizeProviderVar, Continuation continuation) {
        super(continuation);
        this.owner = bannerAdSizeProviderVar;
    }

    @Override // ad.widget.show.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        stateBits |= Integer.MIN_VALUE;
        return owner.getNormalAdSize(null, 0, this);
    }
}
