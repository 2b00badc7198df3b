/*
 * Keeps a show error and formats the log line for a failed show in the load-and-show path, with
 * the error in its string form.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowFailLog2 extends Lambda implements Function0 {
    public final IKAdError $error;

    public LoadAndShowFailLog2(IKAdError error) {
        super(0);
        this.$error = error;
    }

    @Override
    public final String invoke() {
        return "loadAndShowAd_ onAdShowFail_ " + this.$error;
    }
}
