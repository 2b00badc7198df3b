/*
 * A singleton zero-argument function that creates a new AdMobNativeAdapter on each invoke call, so
 * adapters can be built on demand through the Function0.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.admob.AdMobNativeAdapter;

import kotlin.jvm.functions.Function0;

public final class ComponentTFactory extends Lambda implements Function0 {
    public static final ComponentTFactory INSTANCE = new ComponentTFactory();

    public ComponentTFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new AdMobNativeAdapter();
    }
}
