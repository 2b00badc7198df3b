/*
 * Lazy failure log text; for screen "home" it returns "home, onAdShowFailed " followed by the
 * error's string form, or "null" if error is null.
 */
package com.google.ik_sdk.reward;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;


public final class ShowFailedMessage extends Lambda implements Function0 {
    public final String screen;
    public final IKAdError error;

    public ShowFailedMessage(String screen, IKAdError error) {
        super(0);
        this.screen = screen;
        this.error = error;
    }

    @Override
    public final String invoke() {
        return screen + ", onAdShowFailed " + error;
    }
}
