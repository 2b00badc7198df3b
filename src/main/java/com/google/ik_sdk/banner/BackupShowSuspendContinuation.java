/*
 * Resumes a suspended BannerController.checkAvailability call. invokeSuspend saves the resume
 * value, sets state's sign bit, and re-enters checkAvailability with this frame as its
 * continuation.
 */
package com.google.ik_sdk.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BackupShowSuspendContinuation extends ContinuationImpl {
    public BannerController cachedOwner;
    /**
     * This class never sets this flag.
     */
    public boolean loaded;
    public Object result;
    public final BannerController owner;
    public int state;

    public BackupShowSuspendContinuation(BannerController bannerController, Continuation continuation) {
        super(continuation);
        this.owner = bannerController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The boolean argument is passed as a literal false on every resumption.
        return this.owner.checkAvailability(false, this);
    }
}
