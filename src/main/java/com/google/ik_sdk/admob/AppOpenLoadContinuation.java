/*
 * Holds the suspended state of the adapter's loadCoreAd for app-open ads. The fields keep the
 * call's arguments and progress across suspension, and invokeSuspend resumes the call.
 */
package com.google.ik_sdk.admob;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlin.coroutines.Continuation;

public final class AppOpenLoadContinuation extends ContinuationImpl {
    public AdMobAdapter2 owner;
    public Object scope;
    public Object context;
    public IKAdUnitDto adUnit;
    public String adUnitId;
    public AdLoadListener listener;
    public String key;
    public int adFormat;
    public Object suspendResult;
    public int label;
    public final AdMobAdapter2 loader;

    public AppOpenLoadContinuation(AdMobAdapter2 appOpenAdLoader, Continuation continuation) {
        super(continuation);
        this.loader = appOpenAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // Setting the sign bit of label marks a resumption. loadCoreAd is then re-entered with
        // this object as its last argument, while every other argument is null, zero or false.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadCoreAd(null, null, null, null, null, 0, null, false, null, this);
    }
}
