/*
 * Singleton Function0 that builds its message on demand. The static helper joins the
 * showAdsCollapse_ onAdShowFail_ prefix with IKSdkErrorCode.NO_AD_FROM_SERVER, and invoke returns
 * that helper's result.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class ShowCollapseNoAdLog extends Lambda implements Function0 {
    public static final ShowCollapseNoAdLog INSTANCE = new ShowCollapseNoAdLog();

    public ShowCollapseNoAdLog() {
        super(0);
    }

    public static String invoke$lambda$0() {
        return "showAdsCollapse_ onAdShowFail_ " + IKSdkErrorCode.NO_AD_FROM_SERVER;
    }

    @Override
    public final Object invoke() {
        return invoke$lambda$0();
    }
}
