/*
 * Builds a lazy log line marking that a screen's run has started.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenStartRunLog extends Lambda implements Function0 {
    public final String $screen;

    public ScreenStartRunLog(String str) {
        super(0);
        $screen = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // The screen is read at invoke time, and null prints as "null".
        return "screen=" + this.$screen + " start run";
    }
}
