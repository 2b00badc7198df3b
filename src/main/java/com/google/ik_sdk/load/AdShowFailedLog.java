package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

/**
 * Log lambda: builds {@code "<screen>, onAdShowFailed <error>"} for
 * the "showAds" log tag in {@link AdShowListener}'s show-fail callback.
 */
public final class AdShowFailedLog extends Lambda<String> implements Function0<String> {

    public final String screen;
    public final IKAdError error;

    public AdShowFailedLog(String screen, IKAdError error) {
        super(0);
        this.screen = screen;
        this.error = error;
    }

    @Override
    public final String invoke() {
        // The error is rendered through its toString when the lambda runs.
        return screen + ", onAdShowFailed " + error;
    }
}
