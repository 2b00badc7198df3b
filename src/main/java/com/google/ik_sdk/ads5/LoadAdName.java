/*
 * Shared supplier that always yields the fixed log text "handleFx loadAd".
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAdName extends Lambda implements Function0 {
    public static final LoadAdName INSTANCE = new LoadAdName();

    public LoadAdName() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "handleFx loadAd";
    }
}
