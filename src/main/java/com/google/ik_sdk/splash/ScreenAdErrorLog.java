/*
 * Lazily builds a log line naming the screen and the native preload error it failed with.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ScreenAdErrorLog extends Lambda implements Function0 {
    public final String $screen;
    public final IKAdError $error;

    public ScreenAdErrorLog(String str, IKAdError iKAdError) {
        super(0);
        this.$screen = str;
        this.$error = iKAdError;
    }

    @Override
    public final String invoke() {
        // For screen "home" and an error whose text is E, yields "screen = home error = E"; a null
        // value prints as "null".
        return "screen = " + this.$screen + " error = " + this.$error;
    }
}
