/*
 * Saves AdLoader2.loadAd's locals between suspensions (the listener, a manager reference and two
 * job holders) alongside the resume result and the step label.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import ad.widget.show.AdLoadListener;
import ad.widget.show.JobHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation state that lets AdLoader2.loadAd resume where it suspended.
 */
public final class LoadAdContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    public AdLoadListener listener;
    public AdLoader2 savedManager;
    public JobHolder firstHolder;
    public JobHolder secondHolder;
    public final AdLoader2 adManager;

    public LoadAdContinuation( AdLoader2 adStore, Continuation continuation) {
        super(continuation);
        this.adManager = adStore;
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits keep the step, so 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return AdLoader2.loadAd(this.adManager, null, this);
    }
}
