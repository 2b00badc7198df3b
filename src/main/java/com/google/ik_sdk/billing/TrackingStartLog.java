/*
 * Supplies the fixed debug text logged when Firebase tracking starts. The single stateless
 * INSTANCE is shared by all callers.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TrackingStartLog extends Lambda implements Function0 {
    public static final TrackingStartLog INSTANCE = new TrackingStartLog();

    public TrackingStartLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "start trackingFirebase";
    }
}
