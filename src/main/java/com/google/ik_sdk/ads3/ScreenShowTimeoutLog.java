/*
 * Lazily yields the show-timeout line for a screen, e.g. "screen=home onAdsShowTimeout", building
 * the string only when invoked.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenShowTimeoutLog extends Lambda implements Function0 {
    public final String screen;

    public ScreenShowTimeoutLog( String screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        return "screen=" + this.screen + " onAdsShowTimeout";
    }
}
