package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Log lambda: builds {@code "<screen>, onAdDismissed"} for the
 * "showAds" log tag in {@link AdShowListener}'s dismiss callback.
 */
public final class AdDismissedLog extends Lambda<String> implements Function0<String> {

    public final String screen;

    public AdDismissedLog(String screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        // A null screen prints as "null, onAdDismissed".
        return screen + ", onAdDismissed";
    }
}
