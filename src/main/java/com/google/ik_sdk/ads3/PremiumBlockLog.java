/*
 * Builds a lazy log line reporting that a screen was blocked because the user is premium.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PremiumBlockLog extends Lambda implements Function0 {
    public final String $screen;

    public PremiumBlockLog(String str) {
        super(0);
        $screen = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // The screen name is inserted as given, and null prints as "null".
        return "screen=" + this.$screen + " error user premium";
    }
}
