package com.google.ik_sdk.ads3;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message for a show request whose context was null.
 */
public final class ContextNullScreenLog extends mw3 implements Function0 {
    public final String $screen;

    public ContextNullScreenLog(String str) {
        super(0);
        $screen = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "screen=" + this.$screen + " error context null";
    }
}
