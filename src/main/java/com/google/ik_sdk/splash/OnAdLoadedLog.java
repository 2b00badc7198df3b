package com.google.ik_sdk.splash;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * A shared lazy log message, "onAdLoaded".
 */
public final class OnAdLoadedLog extends mw3 implements Function0 {
    public static final OnAdLoadedLog INSTANCE = new OnAdLoadedLog();

    public OnAdLoadedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onAdLoaded";
    }
}
