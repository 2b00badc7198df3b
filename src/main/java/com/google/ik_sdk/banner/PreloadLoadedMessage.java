package com.google.ik_sdk.banner;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log-message supplier logged after a preload finishes loading.
 */
public final class PreloadLoadedMessage extends mw3 implements Function0 {
    public static final PreloadLoadedMessage INSTANCE = new PreloadLoadedMessage();

    public PreloadLoadedMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "preloadAd_ onAdLoaded";
    }
}
