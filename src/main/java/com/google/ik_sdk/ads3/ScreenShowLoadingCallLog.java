/*
 * Deferred log text "screen=<screen> showLoading call show", logged by RewardedAdListener when the
 * loading screen is requested.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenShowLoadingCallLog extends Lambda implements Function0 {
    public final String screen;

    public ScreenShowLoadingCallLog(String screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        return "screen=" + this.screen + " showLoading call show";
    }
}
