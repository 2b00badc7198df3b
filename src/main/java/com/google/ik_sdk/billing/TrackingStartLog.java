package com.google.ik_sdk.billing;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log text marking the start of analytics tracking.
 */
public final class TrackingStartLog extends LambdaFunction0 implements Function0 {
    public static final TrackingStartLog INSTANCE = new TrackingStartLog();

    public TrackingStartLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "start trackingFirebase";
    }
}
