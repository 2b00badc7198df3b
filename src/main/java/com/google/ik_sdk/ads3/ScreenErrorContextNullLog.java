/*
 * Deferred log text reporting that showing on the given screen failed because the context was
 * null, formatted only when invoked.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenErrorContextNullLog extends Lambda implements Function0 {
    public final String screen;

    public ScreenErrorContextNullLog(String screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        return "screen=" + this.screen + " error context null";
    }
}
