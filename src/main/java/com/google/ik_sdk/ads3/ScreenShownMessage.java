/*
 * Produces the same shown-ad text as ScreenShownLog; each invoke builds a new string from the
 * stored screen name.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenShownMessage extends Lambda implements Function0 {
    public final String screen;

    public ScreenShownMessage(final String screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        return "screen=" + this.screen + " onAdsShowed";
    }
}
