/*
 * Supplies the fixed log message for a display ad view that finished loading during a display ad
 * load, through one shared zero-argument function instance.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadDisplayViewLoadedLog extends Lambda implements Function0 {
    public static final LoadDisplayViewLoadedLog instance = new LoadDisplayViewLoadedLog();

    public LoadDisplayViewLoadedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadDisplayAd loadDisplayAdView onAdLoaded";
    }
}
