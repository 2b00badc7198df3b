/*
 * Lazily builds the log text "screen=<screen> onAdReady" for the given screen name. A null screen
 * prints as "null".
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenAdReadyLog extends Lambda implements Function0 {
    public final String screen;

    public ScreenAdReadyLog(String screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        return "screen=" + this.screen + " onAdReady";
    }
}
