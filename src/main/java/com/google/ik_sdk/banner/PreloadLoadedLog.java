package com.google.ik_sdk.banner;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared log message supplier for a successful preload.
 */
public final class PreloadLoadedLog extends LambdaFunction0 implements Function0 {
    public static final PreloadLoadedLog INSTANCE = new PreloadLoadedLog();

    public PreloadLoadedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "preloadAd_ onAdLoaded";
    }
}
