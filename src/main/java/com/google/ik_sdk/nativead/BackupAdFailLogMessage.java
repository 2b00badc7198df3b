/*
 * A singleton supplier of the log text for a backup load-and-show whose show failed on an invalid
 * context. buildMessage joins two fixed prefixes with the CONTEXT_NOT_VALID error code.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class BackupAdFailLogMessage extends Lambda implements Function0 {
    public static final BackupAdFailLogMessage INSTANCE = new BackupAdFailLogMessage();

    public BackupAdFailLogMessage() {
        super(0);
    }

    public static String buildMessage() {
        StringBuilder sb = new StringBuilder("loadAndShowBackupAd_ ");
        sb.append("onAdShowFail_ ");
        // The code is appended through its toString, so the final text depends on how
        // IKSdkErrorCode renders itself.
        sb.append(IKSdkErrorCode.CONTEXT_NOT_VALID);
        return sb.toString();
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return buildMessage();
    }
}
