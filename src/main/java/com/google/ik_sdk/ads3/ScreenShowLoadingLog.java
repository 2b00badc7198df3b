/*
 * Lazily builds "screen=<screen> showLoading start" to record the start of a show that uses a
 * loading screen.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenShowLoadingLog extends Lambda implements Function0 {
    public final String screen;

    public ScreenShowLoadingLog(String screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        return "screen=" + this.screen + " showLoading start";
    }
}
