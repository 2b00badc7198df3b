/*
 * Holds the suspended state of loadCoreAd on AppOpenLoader. The fields keep the method's working
 * values across suspension. When resumed, invokeSuspend records the incoming value and re-enters
 * loadCoreAd with this object.
 */
package com.google.ik_sdk.loader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlin.coroutines.Continuation;

public final class AppOpenLoaderContinuation extends ContinuationImpl {

    /**
     * All these fields are managed by loadCoreAd; this class never writes them.
     */
    public Object result1;

    public Object result2;

    public int loadIndex;

    public IKAdUnitDto adUnitDto;

    public String screenName;

    public String adUnitId;

    public AdLoadListener listener;

    public Object result;

    public int stateLabel;

    public AppOpenLoader loader;
    /**
     * Fixed at construction; the mutable loader field is distinct and is not set here.
     */
    public final AppOpenLoader owner;

    public AppOpenLoaderContinuation(AppOpenLoader appOpenLoader, Continuation continuation) {
        super(continuation);
        this.owner = appOpenLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit; a stateLabel of 2 becomes 0x80000002.
        this.stateLabel |= Integer.MIN_VALUE;
        // Except for the continuation, every argument is null, 0 or false.
        return owner.loadCoreAd(null, null, null, null, null, 0, null, false, null, this);
    }
}
