package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/** Log lambda: builds {@code "<screen>, onAdShowFailed start showCustom"} before the custom ad is shown after a show failure. */
public final class ShowCustomStartLog extends Lambda<String> implements Function0<String> {

    public final String screen;

    public ShowCustomStartLog(String screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final String invoke() {
        // Logged just before the job that shows the custom ad is launched.
        return screen + ", onAdShowFailed start showCustom";
    }
}
