/*
 * Lazy log message saying whether a banner DTO was supplied. Only its presence is logged, never
 * its contents, and the check is made at invoke time.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto;

import kotlin.jvm.functions.Function0;

public final class SdkBannerLog extends Lambda implements Function0 {
    public final IKSdkBannerDto sdkBanner;

    public SdkBannerLog(IKSdkBannerDto iKSdkBannerDto) {
        super(0);
        this.sdkBanner = iKSdkBannerDto;
    }

    @Override
    public final String invoke() {
        return "sdkBanner=" + CoroutineLauncher.stringify(Boolean.valueOf(this.sdkBanner != null));
    }
}
