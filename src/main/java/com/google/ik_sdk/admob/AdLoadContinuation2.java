/*
 * Holds the suspended state of AdMobRewardedLoader.loadCoreAd so that call can resume. The fields
 * keep that call's locals across a suspension, and invokeSuspend re-enters loadCoreAd with this
 * object as its continuation.
 */
package com.google.ik_sdk.admob;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import com.google.ik_sdk.listener.AdLoadListener;

import kotlin.coroutines.Continuation;

public final class AdLoadContinuation2 extends ContinuationImpl {
    public AdMobRewardedLoader loader;
    public IKAdUnitDto adUnit;
    public String placement;
    public AdLoadListener listener;
    public String adUnitId;
    public int attempt;
    public Object unitId;
    public Object request;
    public final AdMobRewardedLoader owner;
    public Object result;
    public int stateBits;

    public AdLoadContinuation2(AdMobRewardedLoader adMobRewardedLoaderVar, Continuation continuation) {
        super(continuation);
        this.owner = adMobRewardedLoaderVar;
    }

    @Override // ad.widget.show.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention of marking a resumption.
        // The nulls, zero and false passed below are placeholders, because this object alone
        // carries the call's state.
        stateBits |= Integer.MIN_VALUE;
        return owner.loadCoreAd(null, null, null, null, null, 0, null, false, null, this);
    }
}
