/*
 * Fixed lazy log text with no state, exposed as the single shared INSTANCE so logging allocates
 * nothing per call.
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class FirstAdsNoDataLog extends Lambda implements Function0 {
    public static final FirstAdsNoDataLog INSTANCE = new FirstAdsNoDataLog();

    public FirstAdsNoDataLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAd none ika01 no data";
    }
}
