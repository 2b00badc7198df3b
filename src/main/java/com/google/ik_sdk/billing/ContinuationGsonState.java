/*
 * Holds the saved state of a suspended ConsentSource.loadData call, so that the call can be
 * resumed where it stopped.
 */
package com.google.ik_sdk.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

import com.google.gson.Gson;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContinuationGsonState extends ContinuationImpl {

    public Object data;
    public Serializable payload;
    public Gson gson;
    public Ref.ObjectRef jobHolder;
    public Object result;
    public int label;
    public final ConsentSource owner;

    public ContinuationGsonState(ConsentSource obj, Continuation cont) {
        super(cont);
        this.owner = obj;
    }


    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The top bit of label is set before loadData is entered again, which lets that method
        // tell a resume from a first call and reuse this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadData(null, this);
    }
}
