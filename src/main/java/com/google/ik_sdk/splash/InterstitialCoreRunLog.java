/*
 * Singleton Function0 whose invoke returns "showInterstitialAdCore run"; it is stateless, so one
 * shared INSTANCE serves all log calls.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class InterstitialCoreRunLog extends Lambda implements Function0 {
    public static final InterstitialCoreRunLog INSTANCE = new InterstitialCoreRunLog();

    public InterstitialCoreRunLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showInterstitialAdCore run";
    }
}
