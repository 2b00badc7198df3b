package com.google.ik_sdk.ads3;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Same premium-error text as the other screen logs, kept separate for its call site.
 */
public final class ScreenPremiumErrorLog extends mw3 implements Function0 {
    public final String $screen;

    public ScreenPremiumErrorLog(String str) {
        super(0);
        $screen = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "screen=" + this.$screen + " error user premium";
    }
}
