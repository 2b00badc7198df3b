/*
 * Suspension frame for AdLoaderManager.preloadAd that keeps the manager and a boolean flag across
 * a suspension, with the resume value and state label, and re-enters preloadAd on resume.
 */
package com.google.ik_sdk.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlagResumeContinuation extends ContinuationImpl {
    public AdLoaderManager savedManager;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final AdLoaderManager manager;

    public FlagResumeContinuation(AdLoaderManager adLoaderManager, Continuation continuation) {
        super(continuation);
        this.manager = adLoaderManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The flag argument passed here is false whatever savedFlag holds.
        return this.manager.preloadAd(false, this);
    }
}
