/*
 * Keeps a show error and formats the log line for a failed show through the display ad view path,
 * with the error in its string form.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class DisplayViewShowFailLog extends Lambda implements Function0 {
    public final IKAdError $error;

    public DisplayViewShowFailLog(IKAdError error) {
        super(0);
        this.$error = error;
    }

    @Override
    public final String invoke() {
        return "showWithDisplayAdView_ onAdShowFail_ " + this.$error;
    }
}
