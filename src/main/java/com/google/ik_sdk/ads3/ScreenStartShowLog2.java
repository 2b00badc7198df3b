/*
 * Lazily produces "screen=<screen> start show", the same text ScreenShowStartLog2 gives for an
 * equal screen value.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenStartShowLog2 extends Lambda implements Function0 {
    public final String screen;

    public ScreenStartShowLog2(String screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        return "screen=" + this.screen + " start show";
    }
}
