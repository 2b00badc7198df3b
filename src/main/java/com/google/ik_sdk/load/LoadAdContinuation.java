/*
 * Keeps the suspended state of AdManager.loadAd(Continuation); on resume it records the result and
 * re-enters loadAd with itself.
 */
package com.google.ik_sdk.load;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for {@code AdManager.loadAd(Continuation)}.
 */
public final class LoadAdContinuation extends ContinuationImpl {

    public final AdManager controller;
    public Object result;
    public AdManager flowRef;
    public int label;

    public LoadAdContinuation(AdManager controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, letting loadAd tell it apart from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.controller.loadAd(this);
    }
}
