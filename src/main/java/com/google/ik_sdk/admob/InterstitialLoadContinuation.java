/*
 * Keeps the suspended state of the interstitial loader's loadCoreAd, its arguments and its
 * progress label across suspension points.
 */
package com.google.ik_sdk.admob;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlin.coroutines.Continuation;

public final class InterstitialLoadContinuation extends ContinuationImpl {
    public InterstitialAdLoader owner;
    public Object scope;
    public Object context;
    public IKAdUnitDto adUnit;
    public String adUnitId;
    public AdLoadListener listener;
    public String key;
    public int adFormat;
    public Object suspendResult;
    public int label;
    public final InterstitialAdLoader loader;

    public InterstitialLoadContinuation(InterstitialAdLoader interstitialAdLoader, Continuation continuation) {
        super(continuation);
        this.loader = interstitialAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // Setting the sign bit of label marks a resumption. loadCoreAd is then re-entered on the
        // loader with this object last and null, zero or false for every other argument.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadCoreAd(null, null, null, null, null, 0, null, false, null, this);
    }
}
