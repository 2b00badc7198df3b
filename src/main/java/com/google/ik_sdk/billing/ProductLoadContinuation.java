/*
 * Holds the saved state for a suspended run of AnalyticsTracker.loadPurchases. Its fields keep the
 * values that function needs across suspension points, and invokeSuspend re-enters it with this
 * same object.
 */
package com.google.ik_sdk.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class ProductLoadContinuation extends ContinuationImpl {
    public Object firstValue;
    public Mutex mutex;
    public Object product;
    public List productList;
    public Object rawResult;
    public ArrayList resultList;
    public ArrayList validList;
    public AnalyticsTracker loader;
    /**
     * State-machine label for loadPurchases. invokeSuspend sets its high bit before re-entry.
     */
    public int labelBits;
    public final AnalyticsTracker ownerLoader;

    public ProductLoadContinuation(AnalyticsTracker loader, Continuation continuation) {
        super(continuation);
        this.ownerLoader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value is stored first, so loadPurchases can read it when it re-enters with
        // this continuation.
        this.rawResult = result;
        // flag the state machine as resumed before re-entering the suspend function
        this.labelBits |= Integer.MIN_VALUE;
       return ownerLoader.loadPurchases(null, false, this);
    }
}
