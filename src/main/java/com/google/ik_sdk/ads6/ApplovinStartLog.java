/*
 * Returns the fixed text that marks the start of AppLovin initialization, as a no-argument
 * Function0 shared through one static INSTANCE.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ApplovinStartLog extends Lambda implements Function0 {
    public static final ApplovinStartLog INSTANCE = new ApplovinStartLog();

    public ApplovinStartLog() {
        super(0);
    }

    @Override
    public Object invoke() {
        return "Applovin start init";
    }
}
