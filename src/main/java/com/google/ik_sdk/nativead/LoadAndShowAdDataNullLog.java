/*
 * A shared no-argument function that returns the fixed log text for a load-and-show failure in
 * which the ad data is null.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowAdDataNullLog extends Lambda implements Function0 {
    public static final LoadAndShowAdDataNullLog instance = new LoadAndShowAdDataNullLog();

    public LoadAndShowAdDataNullLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowAdNetwork_ onAdShowFail_ adData == null";
    }
}
