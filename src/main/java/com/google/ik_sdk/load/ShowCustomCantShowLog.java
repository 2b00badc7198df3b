/*
 * Shared stateless log lambda whose invoke returns the fixed text "showCustom cant show"; its
 * single INSTANCE serves every caller.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/** Log lambda: {@code "showCustom cant show"}. */
public final class ShowCustomCantShowLog extends Lambda<Object> implements Function0<Object> {

    public static final ShowCustomCantShowLog INSTANCE = new ShowCustomCantShowLog();

    public ShowCustomCantShowLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showCustom cant show";
    }
}
