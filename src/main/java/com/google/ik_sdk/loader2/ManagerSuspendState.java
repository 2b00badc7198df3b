/*
 * Holds the paused state of AdLoader2.loadFallbackAd so it can continue through this object. A
 * loaded ad and a second manager reference are kept across the pause; unlike AdSuspendState there
 * is no mutex.
 */
package com.google.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.coroutines.Continuation;

public final class ManagerSuspendState extends ContinuationImpl {
    public int label;
    public IKSdkBaseLoadedAd loadedAd;
    public final AdLoader2 manager;
    public AdLoader2 manager2;
    public Object result;

    public ManagerSuspendState(AdLoader2 managerVar, Continuation continuation) {
        super(continuation);
        this.manager = managerVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the other bits of label intact.
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadFallbackAd on the stored manager with a null first argument and this
        // continuation.
        return this.manager.loadFallbackAd(null, this);
    }
}
