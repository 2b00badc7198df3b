/*
 * Keeps a load error and formats the log line for a failed display ad load. Only the error's
 * message is included, not its full string form.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class LoadDisplayErrorLog extends Lambda implements Function0 {
    public final IKAdError $error;

    public LoadDisplayErrorLog(IKAdError error) {
        super(0);
        this.$error = error;
    }

    @Override
    public final String invoke() {
        return "loadDisplayAd onAdLoadFail " + this.$error.getMessage();
    }
}
