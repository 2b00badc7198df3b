/*
 * Keeps the suspended state of the banner loader's loadCoreAd across suspension points, including
 * its arguments, a saved value and the progress label.
 */
package com.google.ik_sdk.admob;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

public final class BannerLoadContinuation extends ContinuationImpl {
    public AdMobBannerLoader owner;
    public Object scope;
    public Object context;
    public Object adConfig;
    public String adUnit;
    public Serializable savedSerializable;
    public Object callback;
    public Object adUnitId;
    public Object view;
    public int adFormat;
    public Object suspendResult;
    public int label;
    public final AdMobBannerLoader loader;

    public BannerLoadContinuation(AdMobBannerLoader adMobBannerLoader, Continuation continuation) {
        super(continuation);
        this.loader = adMobBannerLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // The sign bit of label marks this as a resumption. The static loadCoreAd is then
        // re-entered with the loader, this object as the last argument, and null, zero or false
        // for the rest.
        this.label |= Integer.MIN_VALUE;
        return AdMobBannerLoader.loadCoreAd(this.loader, null, null, null, null, null, 0, null, false, null, this);
    }
}
