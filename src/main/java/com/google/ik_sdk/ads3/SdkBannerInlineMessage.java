/*
 * Lazily builds a log line telling whether a banner-inline config object is present.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto;

import kotlin.jvm.functions.Function0;

public final class SdkBannerInlineMessage extends Lambda implements Function0 {
    public final IKSdkBannerInlineDto $sdkBannerInline;

    public SdkBannerInlineMessage(IKSdkBannerInlineDto iKSdkBannerInlineDto) {
        super(0);
        this.$sdkBannerInline = iKSdkBannerInlineDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // Presence is only a null check. The object's content is not inspected, so an empty object
        // still reports true.
        return "sdkBannerInline=" + CoroutineLauncher.format(Boolean.valueOf(this.$sdkBannerInline != null));
    }
}
