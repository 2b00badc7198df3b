/*
 * Wraps a load error in a Function0 whose invoke returns "onAdLoadFail error=" plus the error's
 * string form, built only on demand.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class AdLoadFailLog extends Lambda implements Function0 {

    public final IKAdError $error;

    public AdLoadFailLog(IKAdError iKAdError) {
        super(0);
        this.$error = iKAdError;
    }

    @Override
    public final String invoke() {
        return "onAdLoadFail error=" + this.$error;
    }
}
