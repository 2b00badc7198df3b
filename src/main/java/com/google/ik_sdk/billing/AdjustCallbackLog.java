package com.google.ik_sdk.billing;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared log text for the return of the product details callback used in tracking.
 */
public final class AdjustCallbackLog extends LambdaFunction0 implements Function0 {
    public static final AdjustCallbackLog INSTANCE = new AdjustCallbackLog();

    public AdjustCallbackLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "tracking adjust on callback";
    }
}
