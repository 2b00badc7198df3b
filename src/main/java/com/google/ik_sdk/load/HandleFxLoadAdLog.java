/*
 * Shared argument-free log lambda that returns the fixed text "handleFx loadAd"; it holds no
 * state, so the single INSTANCE is reused.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Log lambda: {@code "handleFx loadAd"}.
 */
public final class HandleFxLoadAdLog extends Lambda<Object> implements Function0<Object> {

    public static final HandleFxLoadAdLog INSTANCE = new HandleFxLoadAdLog();

    public HandleFxLoadAdLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "handleFx loadAd";
    }
}
