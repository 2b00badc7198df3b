/*
 * Resumes a suspended AdManager.checkAvailability call. invokeSuspend saves the resume value, sets
 * state's sign bit, and calls checkAvailability with this frame as its continuation.
 */
package com.google.ik_sdk.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ShowAdSuspendContinuation extends ContinuationImpl {
    public AdManager cachedOwner;
    /**
     * This class never assigns this flag.
     */
    public boolean loaded;
    public Object result;
    public final AdManager owner;
    public int state;

    public ShowAdSuspendContinuation(AdManager adManager, Continuation continuation) {
        super(continuation);
        this.owner = adManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The boolean argument is a literal false on every resumption.
        return this.owner.checkAvailability(false, this);
    }
}
