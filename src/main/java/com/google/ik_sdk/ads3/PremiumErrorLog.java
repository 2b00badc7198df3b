/*
 * Builds a lazy log line reporting a premium-user error for a screen.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PremiumErrorLog extends Lambda implements Function0 {
    public final String $screen;

    public PremiumErrorLog(String str) {
        super(0);
        $screen = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // The screen is read only when invoked, and null prints as the text "null".
        return "screen=" + this.$screen + " error user premium";
    }
}
