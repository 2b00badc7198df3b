/*
 * Shared log supplier whose text joins the loadAdForNetwork show-failure prefix with the
 * NO_DATA_TO_LOAD_AD error code.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LoadAdForNetworkFailLogMessage extends Lambda implements Function0 {
    public static final LoadAdForNetworkFailLogMessage INSTANCE = new LoadAdForNetworkFailLogMessage();

    public LoadAdForNetworkFailLogMessage() {
        super(0);
    }

    public static String buildMessage() {
        // Concatenation uses the error code's toString, so the text follows however IKSdkErrorCode
        // prints.
        return "loadAdForNetwork_ onAdShowFail_ " + IKSdkErrorCode.NO_DATA_TO_LOAD_AD;
    }

    @Override
    public final Object invoke() {
        return buildMessage();
    }
}
