/*
 * Function0 singleton whose invoke delegates to a static helper. The helper joins a fixed
 * loadAndShowBackupAd_ prefix with IKSdkErrorCode.CONTEXT_NOT_VALID, building a new string on each
 * call from that constant's string form.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class ContextInvalidLog extends Lambda implements Function0 {
    public static final ContextInvalidLog INSTANCE = new ContextInvalidLog();

    public ContextInvalidLog() {
        super(0);
    }

    public static String invoke$lambda$0() {
        return "loadAndShowBackupAd_ onAdShowFail_ " + IKSdkErrorCode.CONTEXT_NOT_VALID;
    }

    @Override
    public final Object invoke() {
        return invoke$lambda$0();
    }
}
