/*
 * Deferred log text reporting that showing on the given screen stopped because the user is
 * premium, built only when invoked.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ScreenErrorUserPremiumLog extends Lambda implements Function0 {
    public final String screen;

    public ScreenErrorUserPremiumLog(String screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        return "screen=" + this.screen + " error user premium";
    }
}
