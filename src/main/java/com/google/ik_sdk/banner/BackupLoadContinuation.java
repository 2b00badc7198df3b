/*
 * Resumes a suspended BannerController.preloadAd call. invokeSuspend stores the value the
 * coroutine resumed with, sets the top bit of state, and calls preloadAd again with this frame.
 */
package com.google.ik_sdk.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BackupLoadContinuation extends ContinuationImpl {
    /**
     * This class never assigns this field; it only carries it.
     */
    public BannerController cachedOwner;
    public Object result;
    public final BannerController owner;
    public int state;

    public BackupLoadContinuation(BannerController bannerController, Continuation continuation) {
        super(continuation);
        this.owner = bannerController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; any lower bits already in state are kept.
        this.state |= Integer.MIN_VALUE;
        return this.owner.preloadAd(this);
    }
}
