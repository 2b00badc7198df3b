/*
 * Captures a single IKAdError at construction. BannerLoadLatchListener logs a new instance per
 * load failure, and invoke renders the error by string concatenation, printing null if none was
 * given.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class PreloadErrorLog extends Lambda implements Function0 {
    public final IKAdError error;

    public PreloadErrorLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        return "preloadAd_ onAdLoadFail_ " + this.error;
    }
}
