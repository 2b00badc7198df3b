/*
 * Lazily formats a show-failure line for a screen, with the error appended through its toString,
 * e.g. "screen=home onAdsShowFail " followed by the error text.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ScreenShowFailErrorLog extends Lambda implements Function0 {
    public final String screen;
    public final IKAdError error;

    public ScreenShowFailErrorLog( String screen, IKAdError error) {
        super(0);
        this.screen = screen;
        this.error = error;
    }

    @Override
    public final String invoke() {
        return "screen=" + this.screen + " onAdsShowFail " + this.error;
    }
}
