/*
 * Log-text supplier bound to one IKAdError; each invoke appends the error's string form to a fixed
 * preload failure prefix, reading "null" for a null error.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class PreloadLoadFailMessage extends Lambda implements Function0 {
    public final IKAdError error;

    public PreloadLoadFailMessage(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public final String invoke() {
        return "preloadAd_ onAdLoadFail_ " + this.error;
    }
}
