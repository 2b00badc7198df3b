/*
 * Shared singleton Function0 that returns a fixed log line; callers reuse INSTANCE instead of
 * allocating a new lambda for each log call.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AppOpenCoreRunLog extends Lambda implements Function0 {
    public static final AppOpenCoreRunLog INSTANCE = new AppOpenCoreRunLog();

    public AppOpenCoreRunLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAppOpenAdCore run";
    }
}
