/*
 * Keeps a screen name and formats the log line marking the start of a display ad load for that
 * screen.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadDisplayStartLog extends Lambda implements Function0 {
    public final String $screen;

    public LoadDisplayStartLog(String screen) {
        super(0);
        this.$screen = screen;
    }

    @Override
    public final String invoke() {
        return "loadDisplayAd start screen = " + this.$screen;
    }
}
