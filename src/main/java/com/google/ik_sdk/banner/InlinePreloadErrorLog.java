/*
 * Function0 bound to one IKAdError. InlineBannerLoadListener creates one per failure and hands it
 * to AdLogger.log, and invoke appends the error's string form to a fixed prefix.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class InlinePreloadErrorLog extends Lambda implements Function0 {
    public final IKAdError error;

    public InlinePreloadErrorLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        return "preloadAd_ onAdLoadFail_ " + this.error;
    }
}
