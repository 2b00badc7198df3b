/*
 * Gives the same text as LogShowAdsCollapseShowed; CollapseBannerFailListener logs it before
 * forwarding a successful show.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogShowAdsCollapseShowedAgain extends Lambda implements Function0 {
    public static final LogShowAdsCollapseShowedAgain INSTANCE = new LogShowAdsCollapseShowedAgain();

    public LogShowAdsCollapseShowedAgain() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdsCollapse_ onAdShowed";
    }
}
