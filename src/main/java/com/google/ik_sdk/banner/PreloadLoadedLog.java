/*
 * Fixed-message Function0 used by BannerLoadLatchListener, which logs INSTANCE under the
 * BannerController tag just before marking a load as succeeded.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PreloadLoadedLog extends Lambda implements Function0 {
    public static final PreloadLoadedLog INSTANCE = new PreloadLoadedLog();

    public PreloadLoadedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "preloadAd_ onAdLoaded";
    }
}
