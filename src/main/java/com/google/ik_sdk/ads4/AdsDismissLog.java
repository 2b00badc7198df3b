/*
 * Supplies the fixed log text for a dismissed resume ad; AdsListener.onAdsDismiss passes it to
 * AdLogger.
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AdsDismissLog extends Lambda<Object> implements Function0<Object> {
    public static final AdsDismissLog INSTANCE = new AdsDismissLog();

    public AdsDismissLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onAdsDismiss";
    }
}
