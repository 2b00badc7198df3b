/*
 * Lazily builds a start log line for a screen.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenStartMessage extends Lambda implements Function0 {
    public final String $screenName;

    public ScreenStartMessage(String str) {
        super(0);
        this.$screenName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // Unlike the other start messages, this one puts a comma before "start run".
        return "screen=" + this.$screenName + ", start run";
    }
}
