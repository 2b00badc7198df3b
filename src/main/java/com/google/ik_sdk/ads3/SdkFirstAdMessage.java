/*
 * Lazily builds a log line telling whether a first-ad config object is present.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

import kotlin.jvm.functions.Function0;

public final class SdkFirstAdMessage extends Lambda implements Function0 {
    public final IKSdkFirstAdDto $sdkFirstAd;

    public SdkFirstAdMessage(IKSdkFirstAdDto iKSdkFirstAdDto) {
        super(0);
        this.$sdkFirstAd = iKSdkFirstAdDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // True for any non-null object and false for null. Its fields are not read.
        return "sdkFirstAd=" + CoroutineLauncher.format(Boolean.valueOf(this.$sdkFirstAd != null));
    }
}
