package com.google.ik_sdk.nativead;

import ad.widget.show.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * Log message for a loadAndShowAdNetwork show failure caused by missing ad data.
 */
public final class LoadAndShowAdDataNullLog extends LambdaBase implements Function0 {
    public static final LoadAndShowAdDataNullLog instance = new LoadAndShowAdDataNullLog();

    public LoadAndShowAdDataNullLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowAdNetwork_ onAdShowFail_ adData == null";
    }
}
