package com.google.ik_sdk.nativead;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message for a backup ad whose show failed.
 */
public final class BackupAdShowFailMessage extends LambdaFunction0 implements Function0 {
    public static final BackupAdShowFailMessage INSTANCE = new BackupAdShowFailMessage();

    public BackupAdShowFailMessage() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdShowFail";
    }
}
