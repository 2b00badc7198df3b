/*
 * Builds a log message only when invoked, saying whether a banner-collapse config object was
 * supplied; the test is just non-null, so any non-null config reports true, as formatted by
 * CoroutineLauncher.format.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;

import kotlin.jvm.functions.Function0;

public final class BannerCollapseConfigLog extends Lambda implements Function0 {
    public final IKSdkBannerCollapseDto bannerCollapseDto;

    public BannerCollapseConfigLog(final IKSdkBannerCollapseDto bannerCollapseDto) {
        super(0);
        this.bannerCollapseDto = bannerCollapseDto;
    }

    @Override
    public final String invoke() {
        return "sdkBannerCl=" + CoroutineLauncher.format(Boolean.valueOf(this.bannerCollapseDto != null));
    }
}
