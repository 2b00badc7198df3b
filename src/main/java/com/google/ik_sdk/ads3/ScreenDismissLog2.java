/*
 * Deferred log message for an ad dismissal on a screen, producing "screen=<screen> onAdDismiss"
 * only when invoke runs.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenDismissLog2 extends Lambda implements Function0 {
    public final String screen;

    public ScreenDismissLog2(String screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        return "screen=" + this.screen + " onAdDismiss";
    }
}
