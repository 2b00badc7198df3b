/*
 * Suspension frame for AdManager.loadAds. It keeps the saved owner, boolean flag and label while
 * the call is suspended.
 */
package com.google.ik_sdk.ads5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadAdsContinuation extends ContinuationImpl {
    public AdManager owner;
    public boolean flag;
    public Object result;
    public int label;
    public final AdManager host;

    public LoadAdsContinuation(AdManager adManager, Continuation continuation) {
        super(continuation);
        this.host = adManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadAds with this frame, passing the constant false as the boolean argument.
        return this.host.loadAds(false, this);
    }
}
