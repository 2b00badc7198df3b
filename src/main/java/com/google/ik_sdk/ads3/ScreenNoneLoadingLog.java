/*
 * Lazily builds "screen=<screen> noneLoading start" to log the start of a show path that uses no
 * loading screen.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenNoneLoadingLog extends Lambda implements Function0 {
    public final String screen;

    public ScreenNoneLoadingLog(String screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        return "screen=" + this.screen + " noneLoading start";
    }
}
