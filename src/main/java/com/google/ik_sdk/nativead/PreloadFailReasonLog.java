/*
 * Keeps a load error and formats the log line for a failed preload, with the error in its string
 * form. PreloadLogLoadListener logs it.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class PreloadFailReasonLog extends Lambda implements Function0 {
    public final IKAdError $error;

    public PreloadFailReasonLog(IKAdError error) {
        super(0);
        this.$error = error;
    }

    @Override
    public final String invoke() {
        return "preloadAd_ onAdLoadFail_ " + this.$error;
    }
}
