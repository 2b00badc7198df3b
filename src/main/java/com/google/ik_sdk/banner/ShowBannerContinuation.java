/*
 * Resumes a suspended AdManager.preloadAd call. invokeSuspend saves the resume value, sets state's
 * sign bit, and calls preloadAd again with this frame.
 */
package com.google.ik_sdk.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ShowBannerContinuation extends ContinuationImpl {
    /**
     * This class never assigns this field; it only carries it.
     */
    public AdManager cachedOwner;
    public Object result;
    public final AdManager owner;
    public int state;

    public ShowBannerContinuation(AdManager adManager, Continuation continuation) {
        super(continuation);
        this.owner = adManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; any lower bits already in state are kept.
        this.state |= Integer.MIN_VALUE;
        return this.owner.preloadAd(this);
    }
}
