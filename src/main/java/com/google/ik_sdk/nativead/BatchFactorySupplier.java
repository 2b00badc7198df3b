/*
 * Shared no-argument supplier; each invoke builds and returns a new AdManagerNativeLoader
 * instance.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.loader.AdManagerNativeLoader;

import kotlin.jvm.functions.Function0;

public final class BatchFactorySupplier extends Lambda implements Function0 {
    public static final BatchFactorySupplier INSTANCE = new BatchFactorySupplier();

    public BatchFactorySupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdManagerNativeLoader();
    }
}
