/*
 * Lazily builds the log message for a failed load-and-show, appending the error's string form, so
 * AdLogger can build the text only when it invokes this function.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowFailLog extends Lambda implements Function0 {
    public final IKAdError error;

    public LoadAndShowFailLog(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        return "loadAndShowAdNetwork_ onAdShowFail_ " + this.error;
    }
}
