/*
 * Holds the saved state of a suspended AdLoadController.loadCoreAd call and re-enters that method
 * when the coroutine resumes.
 */
package com.google.ik_sdk.display;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdLoadListener;

import kotlin.coroutines.Continuation;

public final class AdLoadContinuation extends ContinuationImpl {
    public String adUnit;
    public Object arg1;
    public Object arg2;
    /**
     * The controller whose loadCoreAd is re-entered on resumption; fixed at construction.
     */
    public final AdLoadController controller;
    public AdLoadController owner;
    public String placementId;
    public AdLoadListener listener;
    public Object result;
    public int state;
    public int priority;

    public AdLoadContinuation(AdLoadController controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended load.
        this.state |= Integer.MIN_VALUE;
        // Only this continuation carries data into the re-entered call; every other argument is
        // null, zero or false.
        return this.controller.loadCoreAd(null, null, null, null, null, 0, null, false, null, this);
    }
}
