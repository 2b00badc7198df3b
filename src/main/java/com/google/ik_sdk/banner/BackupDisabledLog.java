package com.google.ik_sdk.banner;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Shared log message supplier used when the backup ad path is turned off.
 */
public final class BackupDisabledLog extends LambdaFunction0 implements Function0 {
    public static final BackupDisabledLog INSTANCE = new BackupDisabledLog();

    public BackupDisabledLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail_ disable backup";
    }
}
