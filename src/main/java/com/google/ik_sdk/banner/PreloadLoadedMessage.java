/*
 * Supplies the fixed log text for a successful preload load; stateless, so its INSTANCE is shared.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PreloadLoadedMessage extends Lambda implements Function0 {
    public static final PreloadLoadedMessage INSTANCE = new PreloadLoadedMessage();

    public PreloadLoadedMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "preloadAd_ onAdLoaded";
    }
}
