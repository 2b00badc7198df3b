/*
 * Shared log supplier that joins the loadAdForNetwork show-failure prefix with the
 * NO_DATA_TO_LOAD_AD code.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LoadAdForNetworkFailLogMessageB extends Lambda implements Function0 {
    public static final LoadAdForNetworkFailLogMessageB INSTANCE = new LoadAdForNetworkFailLogMessageB();

    public LoadAdForNetworkFailLogMessageB() {
        super(0);
    }

    public static String buildMessage() {
        // The code's toString decides how it appears in the message.
        return "loadAdForNetwork_ onAdShowFail_ " + IKSdkErrorCode.NO_DATA_TO_LOAD_AD;
    }

    @Override
    public final Object invoke() {
        return buildMessage();
    }
}
