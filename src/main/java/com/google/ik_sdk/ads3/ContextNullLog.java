/*
 * Builds a lazy log line reporting a missing context for a screen.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ContextNullLog extends Lambda implements Function0 {
    public final String $screen;

    public ContextNullLog(String str) {
        super(0);
        $screen = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // A null screen prints as "screen=null".
        return "screen=" + this.$screen + " error context null";
    }
}
