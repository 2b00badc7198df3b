/*
 * Singleton Function0 whose invoke returns the fixed line "FirstOpenApp run check3
 * NETWORK_AD_NOT_VALID_TO_LOAD"; callers use the shared INSTANCE.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FirstOpenCheck3ErrorLog extends Lambda implements Function0 {
    public static final FirstOpenCheck3ErrorLog INSTANCE = new FirstOpenCheck3ErrorLog();

    public FirstOpenCheck3ErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "FirstOpenApp run check3 NETWORK_AD_NOT_VALID_TO_LOAD";
    }
}
