package com.google.ik_sdk.banner;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Same text as BackupLoadTimeoutMessage, kept as a separate log instance.
 */
public final class BackupLoadTimeoutLogMessage extends mw3 implements Function0 {
    public static final BackupLoadTimeoutLogMessage INSTANCE = new BackupLoadTimeoutLogMessage();

    public BackupLoadTimeoutLogMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ loadSingleAdTimeout";
    }
}
