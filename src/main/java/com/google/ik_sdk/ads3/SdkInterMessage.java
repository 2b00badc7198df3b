/*
 * Lazily builds a log line telling whether an inter config object is present.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;

import kotlin.jvm.functions.Function0;

public final class SdkInterMessage extends Lambda implements Function0 {
    public final IKSdkInterDto $sdkInter;

    public SdkInterMessage(IKSdkInterDto iKSdkInterDto) {
        super(0);
        this.$sdkInter = iKSdkInterDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // True for any non-null object and false for null. Its content is not read.
        return "sdkInter=" + CoroutineLauncher.format(Boolean.valueOf(this.$sdkInter != null));
    }
}
