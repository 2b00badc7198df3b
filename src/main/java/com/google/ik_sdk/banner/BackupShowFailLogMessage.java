/*
 * Supplies the fixed log text for a generic backup show failure, with no error detail; the shared
 * INSTANCE holds no state.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupShowFailLogMessage extends Lambda implements Function0 {
    public static final BackupShowFailLogMessage INSTANCE = new BackupShowFailLogMessage();

    public BackupShowFailLogMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail";
    }
}
