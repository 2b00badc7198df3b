/*
 * Shared stateless log lambda returning the fixed text "start load"; its single INSTANCE is reused
 * for each log call.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/** Log lambda: {@code "start load"}. */
public final class StartLoadLog extends Lambda<Object> implements Function0<Object> {

    public static final StartLoadLog INSTANCE = new StartLoadLog();

    public StartLoadLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "start load";
    }
}
