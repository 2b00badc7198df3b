/*
 * Shared stateless log lambda returning the fixed text "2: end get"; the single INSTANCE is reused
 * for each log call.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Log lambda: {@code "2: end get"}.
 */
public final class EndGetLogMessage extends Lambda<Object> implements Function0<Object> {

    public static final EndGetLogMessage INSTANCE = new EndGetLogMessage();

    public EndGetLogMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "2: end get";
    }
}
