package com.google.ik_sdk.banner;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log text for a loaded backup ad, holding the same text as LoadBackupAdLoadedLog.
 */
public final class BackupAdLoadedLog extends LambdaFunction0 implements Function0 {
    public static final BackupAdLoadedLog instance = new BackupAdLoadedLog();

    public BackupAdLoadedLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdLoaded";
    }
}
