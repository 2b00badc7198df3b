/*
 * Shared supplier for the AppLovin open-ad adapter. It builds the adapter only when AppLovin is
 * available.
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads6.AppLovinHelper;
import com.google.ik_sdk.ads6.MaxAppOpenAdapter;

import kotlin.jvm.functions.Function0;

public final class OptionalAdSupplier extends Lambda implements Function0 {
    public static final OptionalAdSupplier INSTANCE = new OptionalAdSupplier();

    public OptionalAdSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MaxAppOpenAdapter maxAppOpenAdapter;
        // When AppLovin is unavailable, invoke returns null, so callers must handle a missing
        // adapter.
        if (AppLovinHelper.isAppLovinAvailable()) {
            maxAppOpenAdapter = new MaxAppOpenAdapter();
        } else {
            maxAppOpenAdapter = null;
        }
        return maxAppOpenAdapter;
    }
}
