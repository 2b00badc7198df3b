/*
 * Stateless no-argument supplier used through its shared INSTANCE; each invoke returns a fresh
 * BannerAdSizeProvider, so callers never share a provider through it.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.admob.BannerAdSizeProvider;

import kotlin.jvm.functions.Function0;

public final class AdPlacementFactory extends Lambda implements Function0 {
    public static final AdPlacementFactory INSTANCE = new AdPlacementFactory();

    public AdPlacementFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new BannerAdSizeProvider();
    }
}
