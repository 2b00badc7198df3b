package com.google.ik_sdk.banner;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared log message supplier emitted when a preload starts.
 */
public final class PreloadStartLog extends LambdaFunction0 implements Function0 {
    public static final PreloadStartLog INSTANCE = new PreloadStartLog();

    public PreloadStartLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "preloadAd_ loadPreloadAd";
    }
}
