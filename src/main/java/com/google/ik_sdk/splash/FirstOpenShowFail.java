/*
 * Lazily builds a log line for a first-open ad that failed to show, appending the captured error
 * through string concatenation, so a null error prints as "null".
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class FirstOpenShowFail extends Lambda implements Function0 {
    public final IKAdError $error;

    public FirstOpenShowFail(IKAdError iKAdError) {
        super(0);
        this.$error = iKAdError;
    }

    @Override
    public final String invoke() {
        return "FirstOpenApp onAdsShowFail_ " + this.$error;
    }
}
