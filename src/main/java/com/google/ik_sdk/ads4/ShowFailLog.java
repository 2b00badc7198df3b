/*
 * Builds the log line for a failed resume ad show by appending the IKAdError's string form to a
 * fixed prefix; AdsListener.onAdsShowFail creates one per failure.
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class ShowFailLog extends Lambda<Object> implements Function0<Object> {
    public final IKAdError $error;

    public ShowFailLog(IKAdError iKAdError) {
        super(0);
        this.$error = iKAdError;
    }

    @Override
    public final String invoke() {
        StringBuilder stringBuilder = new StringBuilder("onAdsShowFail code=");
        stringBuilder.append(this.$error);
        return stringBuilder.toString();
    }
}
