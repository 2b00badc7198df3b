/*
 * Supplies log text for a backup load-and-show whose show failed on an invalid context: a fixed
 * prefix followed by the string form of IKSdkErrorCode.CONTEXT_NOT_VALID.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class BackupContextInvalidLogMessage extends Lambda implements Function0 {
    public static final BackupContextInvalidLogMessage INSTANCE = new BackupContextInvalidLogMessage();

    public BackupContextInvalidLogMessage() {
        super(0);
    }

    /**
     * Static, so the same text is available without the INSTANCE; invoke simply delegates here.
     */
    public static String message() {
        return "loadAndShowBackupAd_ onAdShowFail_ " + IKSdkErrorCode.CONTEXT_NOT_VALID;
    }

    @Override
    public final Object invoke() {
        return message();
    }
}
