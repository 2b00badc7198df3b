/*
 * Log message supplier for a failed load. When invoked, it yields "onAdLoadFail " followed by the
 * error's string form.
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class LoadFailLogSupplier extends Lambda implements Function0 {
    public final IKAdError error;

    public LoadFailLogSupplier(IKAdError iKAdError) {
        super(0);
        this.error = iKAdError;
    }

    @Override
    public final String invoke() {
        return "onAdLoadFail " + this.error;
    }
}
