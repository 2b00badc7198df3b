/*
 * Supplies the fixed log message for a successful show through the display ad view path, through
 * one shared zero-argument function instance.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DisplayViewShownLog extends Lambda implements Function0 {
    public static final DisplayViewShownLog instance = new DisplayViewShownLog();

    public DisplayViewShownLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showWithDisplayAdView_ onAdShowed";
    }
}
