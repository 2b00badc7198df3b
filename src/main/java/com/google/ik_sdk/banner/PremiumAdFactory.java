/*
 * Supplies a new AdLoaderFallback only when the availability check on the helper's shared INSTANCE
 * passes, and null otherwise, so callers must cope with a null result.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads6.AdLoaderFallback;
import com.google.ik_sdk.ads6.AppLovinHelper;

import kotlin.jvm.functions.Function0;

public final class PremiumAdFactory extends Lambda implements Function0 {
    public static final PremiumAdFactory INSTANCE = new PremiumAdFactory();

    public PremiumAdFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AppLovinHelper.INSTANCE.isAppLovinAvailable() ? new AdLoaderFallback() : null;
    }
}
