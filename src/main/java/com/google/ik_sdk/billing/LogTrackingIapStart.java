package com.google.ik_sdk.billing;

import ad.widget.show.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the log message lazily, only when the logger asks for it.
 */
public final class LogTrackingIapStart extends LambdaBase implements Function0 {

    public static final LogTrackingIapStart INSTANCE = new LogTrackingIapStart();

    public LogTrackingIapStart() {
        super(0);
    }


    @Override
    public final Object invoke() {
        return "trackingIAP start run";
    }
}
