/*
 * Shared no-argument supplier; each invoke builds and returns a new AdSdkNetwork, so callers never
 * share an instance through it.
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads2.AdSdkNetwork;

import kotlin.jvm.functions.Function0;

public final class AdControllerSupplier extends Lambda implements Function0 {
    public static final AdControllerSupplier INSTANCE = new AdControllerSupplier();

    public AdControllerSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdSdkNetwork();
    }
}
