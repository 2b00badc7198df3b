package com.google.ik_sdk.ads4;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message for an Adjust id that is ready.
 */
public final class AdjustIdReadyLog extends LambdaFunction0 implements Function0 {
    public static final AdjustIdReadyLog INSTANCE = new AdjustIdReadyLog();

    public AdjustIdReadyLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "setAdjustID ready";
    }
}
