/*
 * Supplies log text for a per-network load whose show failed for lack of data: a fixed prefix
 * followed by the string form of IKSdkErrorCode.NO_DATA_TO_LOAD_AD.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class LoadAdForNetworkNoDataMessage extends Lambda implements Function0 {
    public static final LoadAdForNetworkNoDataMessage INSTANCE = new LoadAdForNetworkNoDataMessage();

    public LoadAdForNetworkNoDataMessage() {
        super(0);
    }

    /**
     * Static, so the text is available without the INSTANCE; invoke delegates here.
     */
    public static String message() {
        return "loadAdForNetwork_ onAdShowFail_ " + IKSdkErrorCode.NO_DATA_TO_LOAD_AD;
    }

    @Override
    public final Object invoke() {
        return message();
    }
}
