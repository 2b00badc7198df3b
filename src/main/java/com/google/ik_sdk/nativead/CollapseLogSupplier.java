/*
 * Shared supplier of the log text for a collapse-style show that failed. The text ends with the
 * NO_AD_FROM_SERVER error code.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class CollapseLogSupplier extends Lambda implements Function0 {
    public static final CollapseLogSupplier INSTANCE = new CollapseLogSupplier();

    public CollapseLogSupplier() {
        super(0);
    }

    public static String collapseLogMessage() {
        // The code's string form is appended when the message is built, so the text follows
        // however IKSdkErrorCode prints that constant.
        return "showAdsCollapse_ onAdShowFail_ " + IKSdkErrorCode.NO_AD_FROM_SERVER;
    }

    @Override
    public final Object invoke() {
        return collapseLogMessage();
    }
}
