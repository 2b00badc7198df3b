/*
 * Continuation state for AnalyticsTracker.getRestoredPackages: its fields hold that method's
 * locals across suspension. invokeSuspend stores the resumed result, sets the sign bit of
 * labelState, and re-enters getRestoredPackages with null arguments and this object.
 */
package com.google.ik_sdk.billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class RestoreHistoryState extends ContinuationImpl {
    public AnalyticsTracker manager;
    public ArrayList restoredList;
    public ArrayList purchasedInApps;
    public SimpleDateFormat dateFormat;
    public ArrayList purchasedSubs;
    public Object result;
    public int labelState;
    public final AnalyticsTracker owner;

    public RestoreHistoryState(AnalyticsTracker purchaseSyncManager, Continuation continuation) {
        super(continuation);
        this.owner = purchaseSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.getRestoredPackages(null, null, this);
    }
}
