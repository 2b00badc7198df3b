package com.google.ik_sdk.ads3;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message built only when the log call needs the text.
 */
public final class ScreenStartRunLog extends mw3 implements Function0 {
    public final String $screen;

    public ScreenStartRunLog(String str) {
        super(0);
        $screen = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "screen=" + this.$screen + " start run";
    }
}
