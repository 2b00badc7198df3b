/*
 * Lazy log message marking the start of showing on a screen. It is built only when a logger
 * invokes it; a null screen prints as "null".
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenShowStartLog extends Lambda implements Function0 {
    public final String screen;

    public ScreenShowStartLog(String str) {
        super(0);
        this.screen = str;
    }

    @Override
    public final String invoke() {
        return "screen=" + this.screen + " start show";
    }
}
