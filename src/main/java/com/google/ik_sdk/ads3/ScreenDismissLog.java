/*
 * Lazy log message naming the screen whose ad was dismissed. The text is built only when invoked;
 * a null screen prints as "null".
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenDismissLog extends Lambda implements Function0 {
    public final String screen;

    public ScreenDismissLog(String str) {
        super(0);
        this.screen = str;
    }

    @Override
    public final String invoke() {
        return "screen=" + this.screen + " onAdsDismiss";
    }
}
