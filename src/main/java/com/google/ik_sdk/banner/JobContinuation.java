/*
 * Suspended state for BannerCollapseManager.preloadAd, which it re-enters on resume with the
 * resumed value kept in result.
 */
package com.google.ik_sdk.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class JobContinuation extends ContinuationImpl {
    public BannerCollapseManager manager;
    public Object result;
    public int label;
    public final BannerCollapseManager owner;

    public JobContinuation(BannerCollapseManager bannerCollapseManager, Continuation continuation) {
        super(continuation);
        this.owner = bannerCollapseManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin convention, setting the label's sign bit before re-entering preloadAd
        // marks a resumption of this state, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.preloadAd(this);
    }
}
