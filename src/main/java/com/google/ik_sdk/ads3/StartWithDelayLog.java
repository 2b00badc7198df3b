/*
 * Singleton log supplier; invoke returns the fixed text "start with delay 1" and holds no state
 * between calls.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartWithDelayLog extends Lambda implements Function0 {
    public static final StartWithDelayLog INSTANCE = new StartWithDelayLog();

    public StartWithDelayLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start with delay 1";
    }
}
