/*
 * Lazily builds a start log line for a screen.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenStartRunLogMessage extends Lambda implements Function0 {
    public final String $screenName;

    public ScreenStartRunLogMessage(String str) {
        super(0);
        this.$screenName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // For screen "home", the text is "screen=home start run", with no comma.
        return "screen=" + this.$screenName + " start run";
    }
}
