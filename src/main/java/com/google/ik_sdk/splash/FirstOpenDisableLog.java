/*
 * Singleton Function0 whose invoke returns "FirstOpenApp disableFirstAd"; being stateless, it is
 * reused through INSTANCE rather than recreated.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FirstOpenDisableLog extends Lambda implements Function0 {
    public static final FirstOpenDisableLog INSTANCE = new FirstOpenDisableLog();

    public FirstOpenDisableLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "FirstOpenApp disableFirstAd";
    }
}
