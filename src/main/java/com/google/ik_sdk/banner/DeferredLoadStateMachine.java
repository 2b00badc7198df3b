/*
 * Suspension frame for BannerCollapseManager.loadAd that keeps the pending CompletableDeferred
 * alive across a suspension.
 */
package com.google.ik_sdk.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredLoadStateMachine extends ContinuationImpl {
    public CompletableDeferred deferred;
    public Object result;
    public int label;
    public final BannerCollapseManager owner;

    public DeferredLoadStateMachine(BannerCollapseManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // All eight value arguments are null here; loadAd is re-entered with this frame, whose
        // label carries the sign bit set just above.
        return this.owner.loadAd(null, null, null, null, null, null, null, null, this);
    }
}
