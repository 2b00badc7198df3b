/*
 * Holds the fixed log text reporting that a backup ad finished loading. The shared instance
 * returns that same text each time invoke runs.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BackupAdLoadedLog extends Lambda implements Function0 {
    public static final BackupAdLoadedLog instance = new BackupAdLoadedLog();

    public BackupAdLoadedLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "loadAndShowBackupAd_ onAdLoaded";
    }
}
