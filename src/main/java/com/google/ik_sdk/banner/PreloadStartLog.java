/*
 * Stateless Function0 singleton whose invoke returns the constant preloadAd_ loadPreloadAd text
 * each time, so the one shared INSTANCE can serve all callers.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PreloadStartLog extends Lambda implements Function0 {
    public static final PreloadStartLog INSTANCE = new PreloadStartLog();

    public PreloadStartLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "preloadAd_ loadPreloadAd";
    }
}
