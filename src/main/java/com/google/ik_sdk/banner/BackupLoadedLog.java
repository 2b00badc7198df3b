package com.google.ik_sdk.banner;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared log message supplier for a loaded backup ad.
 */
public final class BackupLoadedLog extends LambdaFunction0 implements Function0 {
    public static final BackupLoadedLog INSTANCE = new BackupLoadedLog();

    public BackupLoadedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "preloadAd_ loadBackupAd_ onAdLoaded";
    }
}
