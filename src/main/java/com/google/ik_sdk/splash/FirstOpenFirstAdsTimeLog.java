/*
 * Singleton Function0 returning the fixed text "FirstOpenApp time First Ads startTime"; no time
 * value is included, and INSTANCE is shared.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FirstOpenFirstAdsTimeLog extends Lambda implements Function0 {
    public static final FirstOpenFirstAdsTimeLog INSTANCE = new FirstOpenFirstAdsTimeLog();

    public FirstOpenFirstAdsTimeLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "FirstOpenApp time First Ads startTime";
    }
}
