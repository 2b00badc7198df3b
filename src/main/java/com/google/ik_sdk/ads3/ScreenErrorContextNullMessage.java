/*
 * Lazily builds a log line for a screen whose context was null.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenErrorContextNullMessage extends Lambda implements Function0 {
    public final String $screenName;

    public ScreenErrorContextNullMessage(String str) {
        super(0);
        this.$screenName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // For screen "home", the text is "screen=home error context null".
        return "screen=" + this.$screenName + " error context null";
    }
}
