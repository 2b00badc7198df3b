package com.google.ik_sdk.banner;

import ad.widget.show.mw3;

import com.google.ik_sdk.admob.BannerAdSizeProvider;

import kotlin.jvm.functions.Function0;

/**
 * Supplier that builds a new BannerAdSizeProvider on every call.
 */
public final class AdPlacementFactory extends mw3 implements Function0 {
    public static final AdPlacementFactory INSTANCE = new AdPlacementFactory();

    public AdPlacementFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new BannerAdSizeProvider();
    }
}
