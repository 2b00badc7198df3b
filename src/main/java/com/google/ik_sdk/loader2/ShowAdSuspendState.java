/*
 * Holds the paused state of AdController.loadAdParallel so the call can continue through this
 * object. The success flag, listener, iterator, two current items and a Job are kept between
 * steps, and label records the step reached.
 */
package com.google.ik_sdk.loader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.ik_sdk.listener.AdLoadListener2;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;

public final class ShowAdSuspendState extends ContinuationImpl {
    public AtomicBoolean flag;
    public AdLoadListener2 callback;
    public final AdController controller;
    public int label;
    public Object result;
    public Iterator iterator;
    public Object item;
    public Object item2;
    public Job job;

    public ShowAdSuspendState(AdController controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE changes only the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadAdParallel with the controller and this continuation; the other reference
        // arguments are null and the int is 0.
        return AdController.loadAdParallel(this.controller, null, 0, null, null, this);
    }
}
