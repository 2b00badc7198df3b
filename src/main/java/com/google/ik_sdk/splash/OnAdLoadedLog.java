/*
 * Singleton Function0 whose invoke returns the bare text "onAdLoaded", with no screen name
 * attached.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OnAdLoadedLog extends Lambda implements Function0 {
    public static final OnAdLoadedLog INSTANCE = new OnAdLoadedLog();

    public OnAdLoadedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onAdLoaded";
    }
}
