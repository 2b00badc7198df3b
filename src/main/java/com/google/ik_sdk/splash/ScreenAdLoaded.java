/*
 * Lazily builds a log line reporting that an ad loaded for the captured screen, e.g. "screen =
 * home onAdLoaded".
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenAdLoaded extends Lambda implements Function0 {
    public final String $screen;

    public ScreenAdLoaded(String str) {
        super(0);
        this.$screen = str;
    }

    @Override
    public final String invoke() {
        return "screen = " + this.$screen + " onAdLoaded";
    }
}
