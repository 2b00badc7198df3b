/*
 * Constant log text for a collapsible banner that was shown; CollapseBannerListener logs it after
 * forwarding onAdShowed.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogShowAdsCollapseShowed extends Lambda implements Function0 {
    public static final LogShowAdsCollapseShowed INSTANCE = new LogShowAdsCollapseShowed();

    public LogShowAdsCollapseShowed() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdsCollapse_ onAdShowed";
    }
}
