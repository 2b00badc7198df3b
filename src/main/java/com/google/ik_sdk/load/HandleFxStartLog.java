/*
 * Shared argument-free log lambda returning the fixed text "handleFx start"; stateless, so its
 * single INSTANCE is reused everywhere.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/** Log lambda: {@code "handleFx start"}. */
public final class HandleFxStartLog extends Lambda<Object> implements Function0<Object> {

    public static final HandleFxStartLog INSTANCE = new HandleFxStartLog();

    public HandleFxStartLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "handleFx start";
    }
}
