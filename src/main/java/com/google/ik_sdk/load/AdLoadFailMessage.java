/*
 * Supplies deferred text for a failed load. LoadChain records it under "loadFirstAds", and the
 * text "onAdLoadFail " plus the error is assembled only when requested.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class AdLoadFailMessage extends Lambda implements Function0 {
    public final IKAdError adError;

    public AdLoadFailMessage(IKAdError iKAdError) {
        super(0);
        this.adError = iKAdError;
    }

    @Override
    public final String invoke() {
        return "onAdLoadFail " + this.adError;
    }
}
