/*
 * Holds the suspended state of the static AdManagerNativeLoader.loadCoreAd. The fields keep its
 * context, scope, listener, unit data and index across suspension. When resumed, invokeSuspend
 * records the incoming value and re-enters loadCoreAd with this object.
 */
package com.google.ik_sdk.loader;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ContextLoaderContinuation extends ContinuationImpl {

    /**
     * Kept together with scope so the load can pick up after suspension with the same context.
     */
    public Context context;

    public int loadIndex;

    public IKAdUnitDto adUnitDto;

    public String screenName;

    public String adUnitId;

    public AdLoadListener listener;

    public AdManagerNativeLoader loader;

    public Object result;

    public int stateLabel;

    /**
     * Passed as the first argument each time loadCoreAd is re-entered.
     */
    public final AdManagerNativeLoader owner;

    public CoroutineScope scope;

    public ContextLoaderContinuation(AdManagerNativeLoader adLoader, Continuation continuation) {
        super(continuation);
        this.owner = adLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit; for example, a stateLabel of 1 becomes 0x80000001.
        this.stateLabel |= Integer.MIN_VALUE;
        // Besides owner and this continuation, every argument is null, 0 or false.
        return AdManagerNativeLoader.loadCoreAd(owner, null, null, null, null, 0, false, null, this);
    }
}
