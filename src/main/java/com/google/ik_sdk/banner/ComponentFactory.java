/*
 * A no-argument Kotlin function, shared through INSTANCE, that returns a new CollapsibleBannerAd
 * on each invoke, so callers never share an instance through it.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.loader.CollapsibleBannerAd;

import kotlin.jvm.functions.Function0;

public final class ComponentFactory extends Lambda implements Function0 {
    public static final ComponentFactory INSTANCE = new ComponentFactory();

    public ComponentFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new CollapsibleBannerAd();
    }
}
