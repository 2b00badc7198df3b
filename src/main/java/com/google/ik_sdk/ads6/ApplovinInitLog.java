/*
 * Returns the fixed text that marks AppLovin initialization, as a no-argument Function0 shared
 * through one static INSTANCE.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ApplovinInitLog extends Lambda implements Function0 {
    public static final ApplovinInitLog INSTANCE = new ApplovinInitLog();

    public ApplovinInitLog() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "Applovin initialized";
    }
}
