/*
 * Stateless lazy log message returning one fixed string, shared through INSTANCE so each log call
 * reuses one object.
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class FirstAdsEmptyLog extends Lambda implements Function0 {
    public static final FirstAdsEmptyLog INSTANCE = new FirstAdsEmptyLog();

    public FirstAdsEmptyLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAd none ika01";
    }
}
