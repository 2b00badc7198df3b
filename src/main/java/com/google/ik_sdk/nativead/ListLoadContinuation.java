/*
 * Suspension frame for NativeAdController.loadAdsFromAllNetworks. It keeps the list being
 * gathered, a flag and the label across suspensions.
 */
package com.google.ik_sdk.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class ListLoadContinuation extends ContinuationImpl {
    public final NativeAdController owner;
    public ArrayList list;
    public boolean flag;
    public Object result;
    public int label;

    public ListLoadContinuation(NativeAdController nativeAdController, Continuation continuation) {
        super(continuation);
        this.owner = nativeAdController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The owner is held as a final field and passed first, because the static method takes its
        // controller as an argument.
        return NativeAdController.loadAdsFromAllNetworks(this.owner, this);
    }
}
