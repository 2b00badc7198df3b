/*
 * Singleton Function0 that returns the fixed line "error DISABLE_SHOW"; its shared INSTANCE avoids
 * a new allocation for each log call.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DisableShowErrorLog extends Lambda implements Function0 {
    public static final DisableShowErrorLog INSTANCE = new DisableShowErrorLog();

    public DisableShowErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "error DISABLE_SHOW";
    }
}
