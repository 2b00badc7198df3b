package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Log lambda: builds {@code "<screen>, onAdShowed"} for the
 * "showAds" log tag in {@link AdShowListener}'s show-success callback.
 */
public final class AdShowedLog extends Lambda<String> implements Function0<String> {

    public final String screen;

    public AdShowedLog(String screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        // Logged under "showAds"; a null screen prints as "null".
        return screen + ", onAdShowed";
    }
}
