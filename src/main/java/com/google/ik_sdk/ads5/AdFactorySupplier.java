/*
 * Shared no-argument supplier; each invoke builds and returns a new AppOpenLoader rather than
 * reusing an earlier one.
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.loader.AppOpenLoader;

import kotlin.jvm.functions.Function0;

public final class AdFactorySupplier extends Lambda implements Function0 {
    public static final AdFactorySupplier INSTANCE = new AdFactorySupplier();

    public AdFactorySupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AppOpenLoader();
    }
}
