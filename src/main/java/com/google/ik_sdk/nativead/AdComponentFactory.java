/*
 * A singleton zero-argument function that builds a new NativeAdAdapter on each invoke call, so a
 * holder of only the Function0 can create adapters on demand.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.loader.NativeAdAdapter;

import kotlin.jvm.functions.Function0;

public final class AdComponentFactory extends Lambda implements Function0 {
    public static final AdComponentFactory INSTANCE = new AdComponentFactory();

    public AdComponentFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new NativeAdAdapter();
    }
}
