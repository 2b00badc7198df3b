/*
 * Fixed log message marking the start of in-app purchase tracking, shared as one INSTANCE because
 * it holds no state.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogTrackingIapStart extends Lambda implements Function0 {

    public static final LogTrackingIapStart INSTANCE = new LogTrackingIapStart();

    public LogTrackingIapStart() {
        super(0);
    }


    @Override
    public final Object invoke() {
        return "trackingIAP start run";
    }
}
