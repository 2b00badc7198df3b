/*
 * Builds a lazy log line reporting a premium-user error for a screen.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenPremiumErrorLog extends Lambda implements Function0 {
    public final String $screen;

    public ScreenPremiumErrorLog(String str) {
        super(0);
        $screen = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // A null screen prints as "null" and does not throw.
        return "screen=" + this.$screen + " error user premium";
    }
}
