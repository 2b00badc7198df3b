/*
 * Returns a fixed line and captures nothing, so one shared instance serves every caller; it names
 * no product.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy log text: "subscribe launch flow".
 */
public final class SubscribeLaunchLog extends Lambda implements Function0 {
    public static final SubscribeLaunchLog INSTANCE = new SubscribeLaunchLog();

    public SubscribeLaunchLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "subscribe launch flow";
    }
}
