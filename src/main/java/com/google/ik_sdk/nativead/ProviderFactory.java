/*
 * A shared no-argument factory that returns a new AdMobNativeAdapter on every invoke, so callers
 * never share an adapter instance through it.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.admob.AdMobNativeAdapter;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory extends Lambda implements Function0 {
    public static final ProviderFactory instance = new ProviderFactory();

    public ProviderFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdMobNativeAdapter();
    }
}
