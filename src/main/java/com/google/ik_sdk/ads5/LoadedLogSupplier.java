/*
 * Shared supplier that yields the fixed text "onAdLoaded" for the first-ads success log.
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadedLogSupplier extends Lambda implements Function0 {
    public static final LoadedLogSupplier INSTANCE = new LoadedLogSupplier();

    public LoadedLogSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onAdLoaded";
    }
}
