/*
 * Suspension frame for the static AdManager.runStateMachine, saving a Serializable value, an item
 * list and a flag across suspensions for one owning AdManager.
 */
package com.google.ik_sdk.banner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class OwnerStateMachine extends ContinuationImpl {
    public Serializable value;
    public ArrayList items;
    public boolean flag;
    public Object result;
    public int label;
    public final AdManager owner;

    public OwnerStateMachine(AdManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments travel with this frame, whose label now has its sign bit
        // set to mark a resumption for the same owner.
        return AdManager.runStateMachine(this.owner, null, false, this);
    }
}
