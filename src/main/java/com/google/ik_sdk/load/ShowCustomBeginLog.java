/*
 * Shared stateless log lambda whose invoke returns the fixed text "showCustom start"; its single
 * INSTANCE serves every caller.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/** Log lambda: {@code "showCustom start"}. */
public final class ShowCustomBeginLog extends Lambda<Object> implements Function0<Object> {

    public static final ShowCustomBeginLog INSTANCE = new ShowCustomBeginLog();

    public ShowCustomBeginLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showCustom start";
    }
}
