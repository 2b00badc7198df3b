package com.google.ik_sdk.banner;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Same text as BackupShowFailMessage, kept as a separate log instance.
 */
public final class BackupShowFailLogMessage extends mw3 implements Function0 {
    public static final BackupShowFailLogMessage INSTANCE = new BackupShowFailLogMessage();

    public BackupShowFailLogMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail";
    }
}
