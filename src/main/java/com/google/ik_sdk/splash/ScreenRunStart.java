/*
 * Lazily builds a log line marking the start of a run for the captured screen, e.g. "screen = home
 * start run".
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenRunStart extends Lambda implements Function0 {
    public final String $screen;

    public ScreenRunStart(String str) {
        super(0);
        this.$screen = str;
    }

    @Override
    public final String invoke() {
        return "screen = " + this.$screen + " start run";
    }
}
