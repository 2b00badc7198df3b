package com.google.ik_sdk.banner;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared log message supplier for a generic backup show failure.
 */
public final class BackupShowFailLog extends LambdaFunction0 implements Function0 {
    public static final BackupShowFailLog INSTANCE = new BackupShowFailLog();

    public BackupShowFailLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail ";
    }
}
