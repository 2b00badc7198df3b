/*
 * Holds the paused state of AdLoader2.loadMainAd so it can continue through this object. It keeps
 * a loaded ad, a second manager reference and a mutex across the pause, with label marking the
 * step reached.
 */
package com.google.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

public final class AdLoadSuspendState extends ContinuationImpl {
    public int label;
    public IKSdkBaseLoadedAd loadedAd;
    public final AdLoader2 manager;
    public AdLoader2 manager2;
    public Mutex mutex;
    public Object result;

    public AdLoadSuspendState(AdLoader2 managerVar, Continuation continuation) {
        super(continuation);
        this.manager = managerVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadMainAd on the stored manager, with a null first argument and this object
        // as the continuation.
        return this.manager.loadMainAd(null, this);
    }
}
