/*
 * Carries the suspended state of BannerAdSizeProvider.resolveAdSize, keeping its context, provider
 * and view size across a suspension and re-entering resolveAdSize through invokeSuspend.
 */
package com.google.ik_sdk.admob;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.IKSdkViewSize;

import kotlin.coroutines.Continuation;

public final class BannerLoadContinuation3 extends ContinuationImpl {
    public Context context;
    public BannerAdSizeProvider repo;
    public IKSdkViewSize viewSize;
    public final BannerAdSizeProvider owner;
    public Object result;
    public int stateBits;

    public BannerLoadContinuation3(BannerAdSizeProvider bannerAdSizeProviderVar, Continuation continuation) {
        super(continuation);
        this.owner = bannerAdSizeProviderVar;
    }

    @Override // ad.widget.show.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resumption, and the null arguments are placeholders, since this
        // object carries the state.
        stateBits |= Integer.MIN_VALUE;
        return owner.resolveAdSize(null, null, null, null, this);
    }
}
