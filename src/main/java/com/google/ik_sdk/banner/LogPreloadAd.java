/*
 * A shared no-argument function whose invoke returns the constant log text preloadAd.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogPreloadAd extends Lambda implements Function0 {
    public static final LogPreloadAd INSTANCE = new LogPreloadAd();

    public LogPreloadAd() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "preloadAd";
    }
}
