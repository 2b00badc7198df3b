/*
 * Holds the paused state of AdLoader2.loadBackupAd so it can continue through this object. The
 * loaded ad, a second manager reference and a mutex are kept across the pause, and label records
 * the step.
 */
package com.google.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

public final class AdSuspendState extends ContinuationImpl {
    public int label;
    public IKSdkBaseLoadedAd loadedAd;
    public final AdLoader2 manager;
    public AdLoader2 manager2;
    public Mutex mutex;
    public Object result;

    public AdSuspendState(AdLoader2 managerVar, Continuation continuation) {
        super(continuation);
        this.manager = managerVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is switched on; the other bits are kept.
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadBackupAd on the stored manager with a null first argument and this
        // continuation.
        return this.manager.loadBackupAd(null, this);
    }
}
