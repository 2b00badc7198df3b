/*
 * Supplies a fixed log text marking that tracking has finished; it has no state, so one shared
 * INSTANCE serves all calls.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TrackingDoneLog extends Lambda implements Function0 {
    public static final TrackingDoneLog INSTANCE = new TrackingDoneLog();

    public TrackingDoneLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "done trackingFirebase";
    }
}
