/*
 * Shared no-argument supplier; each invoke builds and returns a new AdMobAdapter2 instance.
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.admob.AdMobAdapter2;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier extends Lambda implements Function0 {
    public static final ProviderSupplier INSTANCE = new ProviderSupplier();

    public ProviderSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdMobAdapter2();
    }
}
