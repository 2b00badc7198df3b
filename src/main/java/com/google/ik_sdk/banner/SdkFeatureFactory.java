/*
 * Supplies a new AdLoaderFallback only when the helper's static availability check passes, and
 * null otherwise, so every caller must be ready for a null result.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads6.AdLoaderFallback;
import com.google.ik_sdk.ads6.AppLovinHelper;

import kotlin.jvm.functions.Function0;

public final class SdkFeatureFactory extends Lambda implements Function0 {
    public static final SdkFeatureFactory INSTANCE = new SdkFeatureFactory();

    public SdkFeatureFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AppLovinHelper.isAppLovinAvailable() ? new AdLoaderFallback() : null;
    }
}
